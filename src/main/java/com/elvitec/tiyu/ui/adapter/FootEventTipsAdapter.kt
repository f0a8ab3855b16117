/*
 * Lists event legend entries. Each row shows the bean's ready-made drawable as the icon and its
 * name beside it, so icons come from the data rather than from a type lookup.
 */
package com.elvitec.tiyu.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvitec.tiyu.R
import com.elvitec.tiyu.model.live.foot.FootEventTipsBean

class FootEventTipsAdapter : BaseQuickAdapter<FootEventTipsBean, BaseViewHolder>(R.layout.item_foot_event_tips) {
    override fun convert(holder: BaseViewHolder, item: FootEventTipsBean) {
        val img:ImageView = holder.getView(R.id.img_event_icon)
        // A null eventIcon clears the image, since ImageView.setImageDrawable accepts null.
        img.setImageDrawable(item.eventIcon)
        holder.setText(R.id.img_event_name, item.eventName)
    }
}
