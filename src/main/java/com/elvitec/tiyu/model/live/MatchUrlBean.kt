/*
 * Holds two nullable URL strings, url and url_en, both defaulting to null.
 */
package com.elvitec.tiyu.model.live

import androidx.room.Entity
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Entity
data class MatchUrlBean(
    val url: String? = null,
    val url_en: String? = null
)
