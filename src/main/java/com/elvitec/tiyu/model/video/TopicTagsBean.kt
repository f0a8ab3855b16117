/*
 * Pair of non-null strings, tag and views, for Room and Moshi.
 */
package com.elvitec.tiyu.model.video

import androidx.room.Entity
import com.squareup.moshi.JsonClass

@Entity
@JsonClass(generateAdapter = true)
data class TopicTagsBean(
    val tag: String,
    val views: String
)
