package com.elvitec.tiyu.model.information

import androidx.room.Entity
import com.squareup.moshi.JsonClass

/**
 * 文章详情 (/article/news-info): the article itself and the related articles listed under it.
 */
@JsonClass(generateAdapter = true)
@Entity
data class ArticleDetailsBean(
    val info: ArticleInfoBean?,
    val relevant_article: List<ArticleRelevantBean>?
)
