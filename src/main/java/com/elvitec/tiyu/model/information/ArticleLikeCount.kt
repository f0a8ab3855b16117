/*
 * Holds a like count as nullable text, which is "0" when the JSON omits it.
 */
package com.elvitec.tiyu.model.information

import androidx.room.Entity
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Entity
data class ArticleLikeCount(
    var count: String? = "0"
)
