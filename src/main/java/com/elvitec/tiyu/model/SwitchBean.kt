/*
 * Moshi- and Room-mapped record: four nullable strings that default to empty, plus a required
 * is_block integer.
 */
package com.elvitec.tiyu.model

import androidx.room.Entity
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Entity
data class SwitchBean(
    var test: String? = "",
    var is_block: Int,
    var ios_apply: String? = "",
    var string: String? = "",
    var director: String? = ""
)
