/*
 * Binds each NoticeBean to one row of item_notice_layout, writing its title, desc and created_at
 * as plain text into three TextViews, with no state kept between rows.
 */
package com.elvitec.tiyu.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvitec.tiyu.R
import com.elvitec.tiyu.model.home.NoticeBean

class NoticeAdapter : BaseQuickAdapter<NoticeBean, BaseViewHolder>(R.layout.item_notice_layout) {
    override fun convert(holder: BaseViewHolder, item: NoticeBean) {
        holder.setText(R.id.tv_notice_title,item.title)
        holder.setText(R.id.tv_notice_desc,item.desc)
        holder.setText(R.id.tv_notice_date,item.created_at)
    }
}
