/*
 * Renders live-room chat messages. Item types 1 and 3 share the system layout and show a welcome
 * line with the nickname. Type 2 shows a chat line: the nickname with a full-width colon goes in
 * its own view, and the message's first line is indented by that label's width measured at 12sp.
 * The message therefore appears to continue after the name, while wrapped lines start at the left
 * edge.
 */
package com.elvitec.tiyu.ui.adapter

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.LeadingMarginSpan
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvitec.tiyu.R
import com.elvitec.tiyu.model.live.ChatMessage
import timber.log.Timber

class ChatAdapter: BaseMultiItemQuickAdapter<ChatMessage, BaseViewHolder>() {

    init {
        //系统消息
        addItemType(1, R.layout.item_chat_system_msg)
        addItemType(3, R.layout.item_chat_system_msg)
        //聊天消息
        addItemType(2, R.layout.item_chat_history)
    }

    override fun convert(holder: BaseViewHolder, item: ChatMessage) {
        // Item types other than 1, 2 and 3 match no branch, so nothing is written for them.
        when (item.itemType) {
            1, 3 -> {
                try {
                    holder.setText(R.id.tv_system_msg, "欢迎" + item.nick_name + "进入直播间")
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }
            2 -> {
                try {
                    // The full-width colon is part of the measured string, so the indent covers it
                    // too.
                    var userName = item.nick_name + "："
                    holder.setText(R.id.tv_text_name, userName)
                    val data = holder.getView<TextView>(R.id.tv_text_content)
                    // Empty content skips both measuring and span building.
                    if (!TextUtils.isEmpty(item.content)) {
                        data.text = buildIndentedText(measureTextWidth(context, userName), item.content)
                    }
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }
        }
    }

    /**
     * 首行按给定宽度缩进，其余行不缩进
     */
    fun buildIndentedText(indent: Float, content: String?): SpannableString {
        // Locks on the class object, so calls from all ChatAdapter instances run one at a time.
        synchronized(ChatAdapter::class.java) {
            //处理字符串
            val spanStr = SpannableString(content)
            //第一个参数是首行缩进像素,第二个参数是其余行缩进像素
            if (indent > 0) {
                try {
                    if (content!!.isNotEmpty()) {
                        spanStr.setSpan(
                            LeadingMarginSpan.Standard(indent.toInt(), 0),
                            0,
                            content.length,
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                    }
                } catch (e: IndexOutOfBoundsException) {
                    Timber.e(e)
                } catch (e: NullPointerException) {
                    Timber.e(e)
                }
            }
            return spanStr
        }
    }


    /**
     * 测量文本在12sp字号下的宽度(px)
     */
    fun measureTextWidth(context: Context, content: String): Float {
        // A fresh TextPaint with the default typeface. The width matches the shown name only if
        // the name view uses 12sp and that typeface.
        val textPaint = TextPaint()
        val fontSize = 12 //sp
        val scaledDensity = context.resources.displayMetrics.scaledDensity
        // Converts sp to px. For example, a scaledDensity of 3.0 gives a 36 px text size.
        textPaint.textSize = fontSize * scaledDensity
        return textPaint.measureText(content)
    }
}
