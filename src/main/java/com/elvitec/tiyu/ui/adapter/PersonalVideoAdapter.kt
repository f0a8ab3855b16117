/*
 * Fills video cards with a like count and a cover image for each VideoBean. When video_default_pic
 * is non-empty, Glide loads it center-cropped with rounded corners, using topic_default_pic as
 * placeholder and error image. Otherwise Glide decodes a bitmap from the video URL itself and
 * hands it to a custom view target.
 */
package com.elvitec.tiyu.ui.adapter

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvitec.tiyu.R
import com.elvitec.tiyu.model.video.VideoBean
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

class PersonalVideoAdapter : BaseQuickAdapter<VideoBean, BaseViewHolder>(R.layout.item_video_layout) {
    override fun convert(holder: BaseViewHolder, item: VideoBean) {
        // The viewers label shows likes; toString matters because an Int passed to setText is
        // taken as a string resource id.
        holder.setText(R.id.tv_viewers,item.likes.toString())
        val img: ImageView = holder.getView<ImageView>(R.id.img_video_cover)
        if(!TextUtils.isEmpty(item.video_default_pic)){
            // Corners are rounded with radius 12 and margin 0, and CenterCrop runs before the
            // rounding, so the cropped frame is what gets rounded.
            val roundedCornersTransformation = RoundedCornersTransformation(12, 0, RoundedCornersTransformation.CornerType.ALL)
            val multiTransformation = MultiTransformation(CenterCrop(),roundedCornersTransformation)
            Glide.with(context).load(item.video_default_pic)
                .apply(RequestOptions.bitmapTransform(multiTransformation))
                .placeholder(R.drawable.topic_default_pic)
                .error(R.drawable.topic_default_pic)
                .into( img)
        }else{
            // No cover picture: load the video itself as a bitmap
            Glide.with(context)
                .asBitmap()
                .load(item.video)
                .override(300,600)
                .into(object : CustomViewTarget<ImageView, Bitmap>(img){
                    override fun onResourceCleared(placeholder: Drawable?) {
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                    }

                    // Only a successful decode reaches the view; the bitmap is requested at 300 by
                    // 600 and set with no crop, rounding or placeholder.
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        img.setImageBitmap(resource)
                    }

                })
        }
    }
}
