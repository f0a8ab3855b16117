/*
 * On a user-details fetch failure, invokes the callback once, reading neither the throwable nor
 * the UserInfo collector.
 */
package com.elvitec.tiyu.repository

import com.elvitec.tiyu.model.BaseResponse
import com.elvitec.tiyu.model.user.UserInfo
import kotlinx.coroutines.flow.FlowCollector

/**
 * 获取用户详情
 */
internal suspend fun getUserInfoCatcher(
    collector: FlowCollector<BaseResponse<UserInfo>>,
    e: Throwable?,
    callback: () -> Unit
) {
    callback()
}
