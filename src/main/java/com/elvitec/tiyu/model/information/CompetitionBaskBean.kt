/*
 * Basketball match detail model for Moshi and Room. It holds team names and logos, the match time
 * as an Int plus its text, and optional nested index and recent-form data that default to null
 * when absent from the JSON.
 */
package com.elvitec.tiyu.model.information

import androidx.room.Entity
import com.elvitec.tiyu.model.live.basket.BaskNowDataBean
import com.elvitec.tiyu.model.live.basket.BaskScoreBean
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Entity
data class CompetitionBaskBean ( // 篮球赛事详情
    val away_logo: String,
    val away_name: String,
    val home_logo: String,
    val home_name: String,
    val match_time: Int,
    val match_time_text: String,
    val matchevent_name: String,
    val type: String,
    val win_rate: BaskScoreBean? = null,  // 胜负指数
    val hitory_rate: BaskScoreBean? = null, // 历史交锋指数
    val recent_ten_avg_goal: BaskNowDataBean? = null, // 近十场得分均数
    val recent_ten_avt_fumble: BaskNowDataBean? = null, // 近十场失球均数
    val recent_six: BasketRecentSixBean? = null // 近6场胜败场
)
