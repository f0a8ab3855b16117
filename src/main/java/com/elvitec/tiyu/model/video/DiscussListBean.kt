/*
 * Holds one discussion list entry whose eight fields are all nullable strings, marked for a Moshi
 * adapter and Room storage.
 */
package com.elvitec.tiyu.model.video

import androidx.room.Entity
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Entity
data class DiscussListBean(
    val avatar: String?,
    val content: String?,
    val created_at: String?,
    val id: String?,
    val nick_name: String?,
    val status: String?,
    val topic_id: String?,
    val uid: String?
)
