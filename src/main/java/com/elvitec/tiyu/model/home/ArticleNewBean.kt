package com.elvitec.tiyu.model.home

import androidx.room.Entity

import com.squareup.moshi.JsonClass

/**
 * 功能: 文章Bean
 */
@Entity
@JsonClass(generateAdapter = true)
data class ArticleNewBean(
    val ad: List<Any>,
    val category_id: String,
    val comment_count: String,
    val description: String,
    val id: String,
    val label_id: String,
    val label_name: String,
    val page_img: String,
    val special_id: String,
    val special_name: String,
    val title: String,
    val updated_at: String
)
