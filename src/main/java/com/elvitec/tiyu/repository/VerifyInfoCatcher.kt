/*
 * On a user-info verification failure, invokes the callback once, reading neither the throwable
 * nor the collector.
 */
package com.elvitec.tiyu.repository

import com.elvitec.tiyu.model.BaseResponse
import com.elvitec.tiyu.model.user.UserInfo
import kotlinx.coroutines.flow.FlowCollector

/**
 * 验证用户信息
 */
internal suspend fun verifyInfoCatcher(
    collector: FlowCollector<BaseResponse<UserInfo>>,
    e: Throwable?,
    callback: () -> Unit
) {
    callback()
}
