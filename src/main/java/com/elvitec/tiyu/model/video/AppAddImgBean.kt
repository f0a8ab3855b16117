/*
 * Carries one image file path, marked for Moshi adapter generation and as a Room entity.
 */
package com.elvitec.tiyu.model.video

import androidx.room.Entity
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Entity
data class AppAddImgBean(
    val filePath: String
)
