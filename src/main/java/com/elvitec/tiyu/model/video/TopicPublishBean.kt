/*
 * Immutable published-topic record, marked for Room storage and Moshi JSON conversion; all seven
 * properties are non-null.
 */
package com.elvitec.tiyu.model.video

import androidx.room.Entity
import com.squareup.moshi.JsonClass

@Entity
@JsonClass(generateAdapter = true)
data class TopicPublishBean(
    val content: String,
    val created_at: String,
    val id: Int,
    val tags: String,
    val type: String,
    val uid: Int,
    val video: String
)
