package com.elvitec.tiyu.model.information

import androidx.room.Entity
import com.squareup.moshi.JsonClass

/**
 * 资讯分类 (/article/category): id selects the list of one tab, title is the tab text.
 */
@JsonClass(generateAdapter = true)
@Entity
data class ArticleCategoryBean(
    val id: String,
    val title: String
)
