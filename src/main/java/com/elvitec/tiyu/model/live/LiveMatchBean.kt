/*
 * Holds one live match as seven required strings, for Room storage and Moshi JSON.
 */
package com.elvitec.tiyu.model.live

import androidx.room.Entity
import com.squareup.moshi.JsonClass

@Entity
@JsonClass(generateAdapter = true)
data class LiveMatchBean(
    val away_logo: String,
    val away_name: String,
    val home_logo: String,
    val home_name: String,
    val match_status_text: String,
    val match_time: String,
    val mlive: String,
)
