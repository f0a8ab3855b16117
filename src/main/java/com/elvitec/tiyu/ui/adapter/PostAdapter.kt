/*
 * Binds each TopicCommentTagsBean to a row of item_post_layout, writing its tag and its view_count
 * followed by 次播放, meaning plays, into two TextViews.
 */
package com.elvitec.tiyu.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvitec.tiyu.R
import com.elvitec.tiyu.model.video.TopicCommentTagsBean

/**
 * 帖子 tag Adapter
 */
class PostAdapter : BaseQuickAdapter<TopicCommentTagsBean, BaseViewHolder>(R.layout.item_post_layout) {
    override fun convert(holder: BaseViewHolder, item: TopicCommentTagsBean) {
        holder.setText(R.id.tv_post_tag,item.tag)
        holder.setText(R.id.tv_post_reads,"${item.view_count} 次播放")
    }
}
