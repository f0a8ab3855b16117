package com.elvitec.tiyu.model.user

import androidx.room.Entity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
property	description
id	用户id
mobile	手机号
avatar	头像
nick_name	昵称
icard_no	身份证号
is_verified	是否认证通过
 */
@JsonClass(generateAdapter = true)

@Entity
data class UserInfo constructor(
    @Json(name = "avatar") var avatar: String? = null,
    @Json(name = "chat_token") var chatToken: String? = null,
    @Json(name = "has_set_nickname") var hasSetNickname: String? = null,
    @Json(name = "icard_no") var icardNo: String? = null,
    @Json(name = "id") var id: Int? = null,
    @Json(name = "is_verified") var isVerified: String? = null,
    @Json(name = "mobile") var mobile: String? = null,
    @Json(name = "nick_name") var nickName: String? = null,
    @Json(name = "real_name") var realName: String? = null,
    @Json(name = "sex") var sex: String? = null,
    @Json(name = "signature") var signature: String? = null,
)
