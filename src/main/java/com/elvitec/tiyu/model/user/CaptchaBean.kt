/*
 * Captcha image and its token, mapped to JSON and marked as a Room entity.
 */
package com.elvitec.tiyu.model.user

import androidx.room.Entity
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)

@Entity
data class CaptchaBean(
    val captcha_img: String,
    val captcha_token: String
)
