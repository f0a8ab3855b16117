package com.elvitec.tiyu.model.live

import androidx.room.Entity
import com.squareup.moshi.JsonClass

/**
 * 直播赛事详情: the two teams, the status line and, when present, the animation links in mlive.
 */
@JsonClass(generateAdapter = true)
@Entity
data class GameMatchBean(
    val away_logo: String,
    val away_name: String,
    val home_logo: String,
    val home_name: String,
    val match_status_text: String,
    val match_time: String,
    val mlive: MatchAnimationsBean? = null
)
