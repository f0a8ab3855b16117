/*
 * On a user-info modification failure, invokes the callback once, reading neither the throwable
 * nor the collector.
 */
package com.elvitec.tiyu.repository

import com.elvitec.tiyu.model.BaseResponse
import com.elvitec.tiyu.model.user.UserInfo
import kotlinx.coroutines.flow.FlowCollector

/**
 * 修改用户信息
 */
internal suspend fun modifyInfoCatcher(
    collector: FlowCollector<BaseResponse<UserInfo>>,
    e: Throwable?,
    callback: () -> Unit
) {
    callback()
}
