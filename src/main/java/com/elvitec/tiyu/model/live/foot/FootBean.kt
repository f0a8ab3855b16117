package com.elvitec.tiyu.model.live.foot

import androidx.room.Entity
import com.squareup.moshi.JsonClass
import java.io.Serializable

//足球结果集
@JsonClass(generateAdapter = true)
@Entity
data class FootBean(
    val away_logo: String?,   //客队图标
    val away_name: String?,   //客队名称
    val away_score: Int?,    //客队分数
    val home_logo : String?,   //主队图标
    val home_name : String?,   //主队名称
    val home_score: Int?,   //主队分数
    val match_status: Int?,   //比赛状态
    val match_status_text: String?,   //比赛状态文字
    val match_time: String?,   //开赛时间
    val round_text: String?,   //赛事级别
    val type: String?,   //赛事名称
    val cartoon: String?,  //配图
    val now_data: Map<String, FootNowDataBean>?,   //比赛数据
    val events: List<FootEventBean>?,  //进球事件
):Serializable
