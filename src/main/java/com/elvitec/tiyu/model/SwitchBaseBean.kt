package com.elvitec.tiyu.model

import com.squareup.moshi.JsonClass

/**
 * Envelope of /home/ipfilter, kept apart from BaseResponse. Only data is read (HomeViewModel).
 */
@JsonClass(generateAdapter = true)
data class SwitchBaseBean<T>(
    val data: T?
)
