/*
 * A BaseQuickAdapter that shows each ArticleNewBean as one article row. It binds title,
 * description and date text, loads the cover image through Glide, and hides the divider on the
 * last row. Clicks on the report view are delivered as child clicks through the base adapter's
 * child-click mechanism.
 */
package com.elvitec.tiyu.ui.adapter

import android.graphics.Bitmap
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

class HomeArticleAdapter : BaseQuickAdapter<ArticleNewBean, BaseViewHolder>(R.layout.item_home_article) {
    init {
        // Registers the report view so that its taps are reported as child-item clicks instead of
        // plain item clicks.
        addChildClickViewIds(R.id.tv_article_report)
    }
    override fun convert(holder: BaseViewHolder, item: ArticleNewBean) {
        holder.setText(R.id.tv_article_title,item.title)
        // The image is center-cropped first, then all four corners are rounded with radius 10 and
        // no margin.
        val roundedCorners = RoundedCornersTransformation(10, 0,RoundedCornersTransformation.CornerType.ALL)
        val multiTransformation  = MultiTransformation<Bitmap>(CenterCrop(), roundedCorners)
        Glide.with(this.context)
            .load(item.page_img)
            .apply(RequestOptions.bitmapTransform(multiTransformation))
            .placeholder(R.drawable.topic_default_pic)
            .error(R.drawable.topic_default_pic)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(holder.getView(R.id.img_article_page_img))
        holder.setText(R.id.tv_article_description,item.description)
        // The date view shows updated_at.
        holder.setText(R.id.tv_article_created_at,item.updated_at)
        // Only the row at the last data index hides its divider, and every other row shows it
        // again, because recycled holders keep the visibility they had before.
        if (holder.layoutPosition == data.size - 1){
            holder.setVisible(R.id.view_line,false)
        }else{
            holder.setVisible(R.id.view_line,true)
        }
    }
}
