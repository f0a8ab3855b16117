/*
 * User avatar string, mapped to JSON and marked as a Room entity.
 */
package com.elvitec.tiyu.model.user

import androidx.room.Entity
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)

@Entity
data class AvatarBean(
    val avatar: String
)
