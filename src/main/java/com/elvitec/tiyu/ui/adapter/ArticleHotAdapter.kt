/*
 * Binds ArticleRelevantBean items into the home article row layout in a reduced form. The title
 * view is removed, the cover image is cropped and rounded by Glide, and the bean's title is shown
 * in the description slot. Report taps are wired as child clicks for the base adapter's listener.
 */
package com.elvitec.tiyu.ui.adapter

import android.graphics.Bitmap
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvitec.tiyu.R
import com.elvitec.tiyu.model.information.ArticleRelevantBean
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

class ArticleHotAdapter : BaseQuickAdapter<ArticleRelevantBean, BaseViewHolder>(R.layout.item_home_article) {
    init {
        // Registered before any row is bound, so every holder's report view reports child clicks.
        addChildClickViewIds(R.id.tv_article_report)
    }

    override fun convert(holder: BaseViewHolder, item: ArticleRelevantBean) {
        // Gone rather than invisible, so the unused title takes no space in the row.
        holder.setGone(R.id.tv_article_title, true)

        var roundedCorners = RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.ALL)
        //居中裁剪后再加圆角
        var transformation = MultiTransformation<Bitmap>(CenterCrop(), roundedCorners)
        Glide.with(context).load(item.page_img).apply(RequestOptions.bitmapTransform(transformation))
            .placeholder(R.drawable.topic_default_pic)
            .error(R.drawable.topic_default_pic)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(holder.getView<ImageView>(R.id.img_article_page_img))
        // The article title is placed in the description view because the title view is hidden.
        holder.setText(R.id.tv_article_description, item.title)

        // Only the last row hides the divider. Other rows set it visible again, since a recycled
        // holder may still have it hidden.
        if (holder.layoutPosition == data.size - 1) {
            holder.setVisible(R.id.view_line, false)
        } else {
            holder.setVisible(R.id.view_line, true)
        }
    }
}
