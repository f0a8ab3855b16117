package com.elvitec.tiyu.model.home

import androidx.room.Entity
import com.squareup.moshi.JsonClass

/**
 * 功能: 公告列表Bean (/bulletin/list). The id is passed on to the detail screen as a string extra.
 */
@Entity
@JsonClass(generateAdapter = true)
data class NoticeBean(
    val id: String?,
    val title: String?,
    val desc: String?,
    val created_at: String?
)
