/*
 * Banner entry that Moshi parses and Room stores, exposing its title and image through
 * BaseBannerInfo.
 */
package com.elvitec.tiyu.model.home

import androidx.room.Entity
import com.squareup.moshi.JsonClass
import com.stx.xhb.androidx.entity.BaseBannerInfo

/**
 * @description :　公告/banner
 */
@JsonClass(generateAdapter = true)
@Entity
data class HomeBannerBean(
     val activity_id: Int,
     val h5_img: String,
     val h5_link: String,
     val img: String,
     val link: String,
     val title: String
): BaseBannerInfo {
     override fun getXBannerTitle(): String {
          return title
     }


     /**
      * The banner image is the h5_img address, not img.
      */
     override fun getXBannerUrl(): Any {
          return h5_img
     }


}
