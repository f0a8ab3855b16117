package com.elvitec.tiyu.model.home

import androidx.room.Entity

import com.squareup.moshi.JsonClass

/**
 * 功能: 公告详情Bean
 */
@Entity
@JsonClass(generateAdapter = true)
data class BulletinDetailBean(
    val title: String,
    val content_h5: String,
    val type: String,
    val created_at: String,
    val type_text: String
)
