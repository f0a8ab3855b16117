/*
 * Holds one match's teams, scores, logos, status text and display time, all as strings except the
 * integer is_book. It is marked both for a Moshi JSON adapter and as a Room entity.
 */
package com.elvitec.tiyu.model.information

import androidx.room.Entity
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Entity
data class MatchBean(
    val away_logo: String,
    val away_name: String,
    val away_score: String,
    val home_logo: String,
    val home_name: String,
    val home_score: String,
    val id: String,
    val `is_book`: Int,
    val is_hot: String,
    val logo: String,
    val match_id: String,
    val match_name: String,
    val show_match_time: String,
    val stage_text: String,
    val state: String,
    val status_text: String,
    val sub_type: String,
    val type: String,
    val type_text: String
)
