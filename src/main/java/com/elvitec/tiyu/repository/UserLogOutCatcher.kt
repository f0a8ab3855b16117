/*
 * On logout failure, invokes the callback once, reading neither the throwable nor the collector.
 */
package com.elvitec.tiyu.repository

import com.elvitec.tiyu.model.BaseResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * 用户退出登录
 */
internal suspend fun userLogOutCatcher(
    collector: FlowCollector<BaseResponse<Any>>,
    e: Throwable?,
    callback: () -> Unit
) {
    callback()
}
