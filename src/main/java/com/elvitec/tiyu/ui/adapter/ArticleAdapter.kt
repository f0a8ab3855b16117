/*
 * Binds each ArticleNewBean to an item_article row. The title, description and update time are
 * shown as text, and the cover image is loaded by Glide, cropped to fill and given rounded
 * corners. A divider line is hidden on the last row only. Taps on the report view reach the base
 * adapter's child-click listener rather than the row click.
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
import com.elvitec.tiyu.model.home.ArticleNewBean
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

/**
 * Article list rows; the report view is passed to addChildClickViewIds in init, before any row is bound.
 */
class ArticleAdapter : BaseQuickAdapter<ArticleNewBean, BaseViewHolder>(R.layout.item_article) {
    init {
        addChildClickViewIds(R.id.tv_article_report)
    }
    override fun convert(holder: BaseViewHolder, item: ArticleNewBean) {
        holder.setText(R.id.tv_article_title, item.title)

        // Radius 10 px with zero margin on every corner. The transformation objects are rebuilt
        // for each bound row.
        var roundedCorners = RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.ALL)
        //居中裁剪后再加圆角
        var transformation = MultiTransformation<Bitmap>(CenterCrop(), roundedCorners)
        // The same default drawable shows while loading and when loading fails.
        // DiskCacheStrategy.ALL keeps both the source and the transformed image on disk.
        Glide.with(context).load(item.page_img).apply(RequestOptions.bitmapTransform(transformation))
            .placeholder(R.drawable.topic_default_pic)
            .error(R.drawable.topic_default_pic)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(holder.getView<ImageView>(R.id.img_article_page_img))
        holder.setText(R.id.tv_article_description, item.description)
        // The time column shows updated_at, whatever the view id says.
        holder.setText(R.id.tv_article_created_at, item.updated_at)

        // Both branches set the line because holders are recycled and may carry a hidden line from
        // an earlier last row. For example, with 5 items only layoutPosition 4 hides it.
        if (holder.layoutPosition == data.size - 1) {
            holder.setVisible(R.id.view_line, false)
        } else {
            holder.setVisible(R.id.view_line, true)
        }
    }
}
