package com.elvitec.tiyu.model.information

import androidx.room.Entity
import com.squareup.moshi.JsonClass

/**
 * 文章的相关内容
 */
@JsonClass(generateAdapter = true)
@Entity
data class ArticleRelevantBean (
    val id: String,
    val page_img: String,
    val title: String
)
