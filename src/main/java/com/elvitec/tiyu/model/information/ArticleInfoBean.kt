/*
 * Carries one article's details, read from JSON through a Moshi-generated adapter.
 */
package com.elvitec.tiyu.model.information

import androidx.room.Entity
import com.squareup.moshi.JsonClass

/**
 * No field has a default, so JSON that lacks any key fails to parse.
 */
@JsonClass(generateAdapter = true)
@Entity
data class ArticleInfoBean (
    val admin_name: String,
    val category_name: String,
    val comment_count: Int, // 评论数
    val content: String,
    val description: String,
    val id: Int,
    val page_img: String,
    val read_count: Int, // 阅读数
    val title: String,
    val updated_at: String
)
