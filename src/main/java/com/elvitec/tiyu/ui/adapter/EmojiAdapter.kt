/*
 * Shows each emoji string as the text of one cell. The constructor copies the given list into a
 * new mutable list that the base adapter can change.
 */
package com.elvitec.tiyu.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvitec.tiyu.R

class EmojiAdapter(data: List<String>) :
        BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_emoji_layout, data.toMutableList()) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_emoji, item)
    }
}
