/*
 * Shows one topic picture URL per grid cell and serves as the nested grid adapter in TopicAdapter.
 * Glide loads each URL center-cropped with rounded corners, showing topic_default_pic while
 * loading and on error.
 */
package com.elvitec.tiyu.ui.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvitec.tiyu.R
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

class TopicPicAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_topic_pic_layout) {
    override fun convert(holder: BaseViewHolder, item: String) {
        val img = holder.getView<ImageView>(R.id.img_topic_pc)
        val layoutParams = img.layoutParams
        // Assigning the same layout params object back asks the view for a new layout pass; the
        // params themselves are left unchanged.
        img.layoutParams = layoutParams
        // Radius 12 and margin 0 on all corners, applied after CenterCrop so the rounding follows
        // the cropped cell.
        val roundedCornersTransformation = RoundedCornersTransformation(12, 0, RoundedCornersTransformation.CornerType.ALL)
        val multiTransformation = MultiTransformation(CenterCrop(),roundedCornersTransformation)
        Glide.with(context).load(item)
            .apply(RequestOptions.bitmapTransform(multiTransformation))
            .placeholder(R.drawable.topic_default_pic)
            .error(R.drawable.topic_default_pic)
            .into(img)
    }
}
