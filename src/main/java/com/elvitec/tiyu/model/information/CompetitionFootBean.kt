package com.elvitec.tiyu.model.information

import androidx.room.Entity
import com.squareup.moshi.JsonClass

/**
 * 足球赛事数据，这是数据库结构
 */
@JsonClass(generateAdapter = true)
@Entity
data class CompetitionFootBean(
    val away_logo: String,
    val away_name: String,
    val away_six_per_goal: Int,
    val away_six_per_result: String,
    val away_win_rate_history: Double,
    val away_win_rate_recent: Double,
    val away_win_rate_season: Double,
    val home_logo: String,
    val home_name: String,
    val home_six_per_goal: Int,
    val home_six_per_result: String,
    val home_win_rate_history: Double,
    val home_win_rate_recent: Double,
    val home_win_rate_season: Double,
    val match_time: Int,
    val match_time_text: String,
    val matchevent_name: String,
    val type: String,
    val home_away_win_lose_history: CompetitionCountBean? = null,
    val home_win_lose_recent_count: CompetitionCountBean? = null,
    val away_win_lose_recent_count: CompetitionCountBean? = null,
    val home_win_lose_season_count: CompetitionCountBean? = null,
    val away_win_lose_season_count: CompetitionCountBean? = null
)
