/*
 * Renders topic posts: each VideoBean row shows avatar, nick name, time, content, tags, a liked
 * state and a three-column picture grid backed by a nested TopicPicAdapter. Taps on the like and
 * discuss views go to the base adapter's child click listener, while a tap on any picture opens
 * TopicDetailsActivity with the topic id.
 */
package com.elvitec.tiyu.ui.adapter

import android.content.Intent
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvitec.tiyu.R
import com.elvitec.tiyu.model.video.VideoBean
import com.elvitec.tiyu.ui.activity.video.TopicDetailsActivity

/**
 * 话题 Adapter
 */
class TopicAdapter : BaseQuickAdapter<VideoBean, BaseViewHolder>(R.layout.item_topic_layout) {
    init {
        // Registering these ids routes taps on them to the child click listener instead of the
        // row's item click.
        addChildClickViewIds(R.id.tv_like,R.id.tv_ic_discuss)
    }
    override fun convert(holder: BaseViewHolder, item: VideoBean) {
        Glide.with(context).load(item.avatar)
            .placeholder(R.drawable.round_default_match)
            .error(R.drawable.round_default_match)
            .into(holder.getView<ImageView>(R.id.img_circle))
        holder.setText(R.id.tv_topic_name,item.nick_name)
        holder.setText(R.id.tv_topic_time,item.create_at)
        holder.setText(R.id.tv_topic_content,item.content)
        holder.setText(R.id.tv_topic_tags,item.tags)
       // The selected state gives the liked look; only is_liked equal to 1 counts as liked.
       holder.getView<TextView>(R.id.tv_like).isSelected = item.is_liked == 1
        val rvLayoutManager  = GridLayoutManager(context, 3).apply {
            isSmoothScrollbarEnabled = true
            isAutoMeasureEnabled = true
        }
        val rvTopic = holder.getView<RecyclerView>(R.id.rv_topic_pic).apply {
            layoutManager = rvLayoutManager
            setNestedScrollingEnabled(false)
        }
        // A new layout manager and picture adapter are built on every bind, so a recycled row
        // never keeps the previous item's grid.
        val adapter = TopicPicAdapter().apply {
            rvTopic.adapter = this
        }
        adapter.animationEnable = false
        adapter.setList(item.pic)
        // Clicking any picture opens the topic details
        adapter.setOnItemClickListener{adapter, view, i ->
            val intent = Intent(context, TopicDetailsActivity::class.java)
            // The item captured here is this row's topic, so the extra TOPIC_ID carries the post's
            // id whichever picture was tapped.
            intent.putExtra("TOPIC_ID",item.id)
            context.startActivity(intent)
        }
    }
}
