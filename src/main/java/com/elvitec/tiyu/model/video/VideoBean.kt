/*
 * Holds one video post as a Room entity that Moshi converts to and from JSON; counts, like state
 * and cover image stay mutable.
 */
package com.elvitec.tiyu.model.video

import androidx.room.Entity
import com.squareup.moshi.JsonClass

@Entity
@JsonClass(generateAdapter = true)
data class VideoBean(
    val avatar: String,
    var comments: Int = 0,
    val content: String,
    val create_at: String,
    val id: String,
    var is_liked: Int = 0,
    var likes: Int,
    val nick_name: String,
    val pic: List<String>,
    val tags: String,
    val uid: String,
    val video: String,
    var video_default_pic: String? = ""
)
