package com.elvitec.tiyu.model.information

import androidx.room.Entity
import com.squareup.moshi.JsonClass

/**
 * 情报
 */

@JsonClass(generateAdapter = true)
@Entity
data class IntelligenceBean(val tab_color: String,
                            val away_id: String,
                            val away_logo: String,
                            val away_name: String,
                            val away_score: String,
                            val home_id: String,
                            val home_logo: String,
                            val home_name: String,
                            val home_score: String,
                            val match_id: String,
                            val match_name: String,
                            val match_status: String,
                            val match_status_text: String,
                            val match_time: String,
                            val match_time_text: String,
                            val matchevent_name: String,
                            val stage_round: String,
                            val stage_text: String,
                            val type: String,
                            val type_text: String
)
