package com.elvitec.tiyu.model

import com.squareup.moshi.JsonClass

/**
 * @describe 统一的响应基类
 * @param code 状态码
 * @param message 状态信息
 * @param data 泛型数据
 */
@JsonClass(generateAdapter = true)
data class BaseResponse<out T>(
    val code: Int,
    val message: String?,
    val data: T? = null
) {

}
