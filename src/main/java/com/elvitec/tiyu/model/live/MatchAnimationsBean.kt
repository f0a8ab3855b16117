/*
 * Holds a nullable list of MatchUrlBean entries that defaults to null and is mapped for both JSON
 * and Room.
 */
package com.elvitec.tiyu.model.live

import androidx.room.Entity
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Entity
data class MatchAnimationsBean(
    val animations: List<MatchUrlBean>? = null
)
