/*
 * Holds one discussion post tied to a video, read from JSON through a Moshi-generated adapter and
 * marked as a Room entity; its counts are stored as strings.
 */
package com.elvitec.tiyu.model.video

import androidx.room.Entity
import com.squareup.moshi.JsonClass

/**
 * Property names serve as the JSON keys unchanged; only pic may be missing or null, and every
 * other field must be present and non-null.
 */
@JsonClass(generateAdapter = true)
@Entity
data class DiscussBean(
    val avatar: String,
    val comments: String,
    val content: String,
    val created_at: String,
    val id: String,
    val is_liked: Int,
    val likes: String,
    val nick_name: String,
    val pic: List<String>? = null,
    val status: String,
    val tags: String,
    val type: String,
    val uid: String,
    val video: String,
    val views: String,
)
