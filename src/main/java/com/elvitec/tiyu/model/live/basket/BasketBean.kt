/*
 * Plain data holder whose fields are all nullable, so any JSON member may be missing or null.
 * @JsonClass pairs it with BasketBeanJsonAdapter, @Entity marks it for Room and Serializable
 * allows Java serialization.
 */
package com.elvitec.tiyu.model.live.basket

import androidx.room.Entity
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
@Entity
data class BasketBean(
    val away_logo: String?,
    val away_name: String?,
    val home_logo: String?,
    val home_name: String?,
    val match_status: Int?,
    val match_status_text: String?,
    val match_time: String?,
    val round_text: String?,
    val type: String?,
    val home_score: String?,
    val away_score: String?,
    val cartoon: String?,
    val score: MutableMap<String, BaskScoreBean>?,
    val now_data: MutableMap<String, BaskNowDataBean>?
) : Serializable
