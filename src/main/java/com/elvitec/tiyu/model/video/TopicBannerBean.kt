/*
 * A banner item with an image, a link and a title, shown by a banner view through BaseBannerInfo.
 */
package com.elvitec.tiyu.model.video

import androidx.room.Entity
import com.squareup.moshi.JsonClass
import com.stx.xhb.androidx.entity.BaseBannerInfo

@JsonClass(generateAdapter = true)
@Entity
data class TopicBannerBean(val img: String, val link: String, val title: String) : BaseBannerInfo {
    override fun getXBannerTitle(): String {
        return title
    }

    /**
     * img serves as the banner's image source.
     */
    override fun getXBannerUrl(): Any {
        return img
    }
}
