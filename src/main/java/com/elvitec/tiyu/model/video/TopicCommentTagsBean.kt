/*
 * A tag's text with its view count, both stored as strings.
 */
package com.elvitec.tiyu.model.video

import androidx.room.Entity
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Entity
data class TopicCommentTagsBean(val tag: String, val view_count: String)
