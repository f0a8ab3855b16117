/*
 * Room and Moshi model of the home and away win/loss lists; either list may be null.
 */
package com.elvitec.tiyu.model.information

import androidx.room.Entity
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Entity
data class BasketRecentSixBean ( // 篮球最近6场胜败场
    val home_session: List<Int>?,
    val away_session: List<Int>?
)
