/*
 * Binds a comment row: the avatar is loaded by Glide, with a default head image shown while
 * loading and on failure, and the nickname, creation time and content from DiscussListBean are set
 * as plain text.
 */
package com.elvitec.tiyu.ui.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvitec.tiyu.R
import com.elvitec.tiyu.model.video.DiscussListBean

class CommentAdapter : BaseQuickAdapter<DiscussListBean, BaseViewHolder>(R.layout.item_comment_layout) {
    override fun convert(holder: BaseViewHolder, item: DiscussListBean) {

        // Glide is bound to the adapter's context, so the load follows that context's lifecycle.
        Glide.with(context).load(item.avatar)
                .placeholder(R.drawable.ic_default_head)
                .error(R.drawable.ic_default_head)
                .into(holder.getView<ImageView>(R.id.img_comment_circle))
        holder.setText(R.id.tv_comment_name, item.nick_name)
        holder.setText(R.id.tv_comment_time, item.created_at)
        holder.setText(R.id.tv_comment_content, item.content)
    }
}
