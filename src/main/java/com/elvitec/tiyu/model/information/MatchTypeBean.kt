/*
 * A key and name pair, decoded by Moshi and marked as a Room entity.
 */
package com.elvitec.tiyu.model.information

import androidx.room.Entity
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Entity
data class MatchTypeBean(
    val key: String,
    val name: String
)
