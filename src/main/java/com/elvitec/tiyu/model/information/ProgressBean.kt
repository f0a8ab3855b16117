/*
 * Five nullable, mutable fields with defaults, so an instance can be built from JSON that omits
 * any of them.
 */
package com.elvitec.tiyu.model.information

import androidx.room.Entity
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Entity
data class ProgressBean(
    var homePro: Float? = 0f,
    var homeDetails: String? = "",
    var title: String? = "",
    var awayPro: Float? = 0f,
    var awayDetails: String? = ""
)
