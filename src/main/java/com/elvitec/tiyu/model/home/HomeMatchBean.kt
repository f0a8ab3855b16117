package com.elvitec.tiyu.model.home

import androidx.room.Entity

import com.squareup.moshi.JsonClass

/**
 * 首页赛程 数据bean
 * */
@JsonClass(generateAdapter = true)
@Entity
data class HomeMatchBean(
    val away_logo: String,
    val away_name: String,
    val away_score: String,
    val home_logo: String,
    val home_name: String,
    val home_score: String,
    val id: String,
    val is_hot: String,                                         // 是否热门
    val match_name: String,
    val pc_show_match_time: String,
    val show_match_time: String,
    val sort: Int,
    val stage_text: String,
    val state: String,
    val status_text: String,
    val sub_type: String,
    val type: String,
    var type_text: String? = null,
)
