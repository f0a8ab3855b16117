package com.elvitec.tiyu.model.live

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.squareup.moshi.JsonClass

/**
 * 直播聊天室消息: a socket "chatmessage" payload or an item of /live/chat-history.
 * msg_type 1 and 3 are system rows, 2 is a chat row; ChatAdapter picks the layout by itemType,
 * which is msg_type.
 */
@JsonClass(generateAdapter = true)
data class ChatMessage(
    val msg_type: Int,
    val nick_name: String?,
    val content: String?
) : MultiItemEntity {
    /**
     * itemType is msg_type unchanged, so any new msg_type value reaches ChatAdapter as a new item
     * type.
     */
    override val itemType: Int
        get() = msg_type
}
