/*
 * Wraps a list of any element type under the JSON key list.
 */
package com.elvitec.tiyu.model

import androidx.room.Entity
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Entity
data class DataListBean<T>(
    val list: List<T>
)
