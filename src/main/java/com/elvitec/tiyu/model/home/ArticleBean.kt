/*
 * Moshi- and Room-mapped article record whose seven fields are all required non-null strings,
 * read_count included.
 */
package com.elvitec.tiyu.model.home

import androidx.room.Entity
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Entity
data class ArticleBean(
    val auth: String,
    val created_at: String,
    val description: String,
    val id: String,
    val page_img: String,
    val read_count: String,
    val title: String
)
