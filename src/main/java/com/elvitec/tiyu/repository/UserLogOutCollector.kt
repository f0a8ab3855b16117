/*
 * On logout success, invokes the callback once and emits nothing to the collector.
 */
package com.elvitec.tiyu.repository

import com.elvitec.tiyu.model.BaseResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * 用户退出登录
 */
internal suspend fun userLogOutCollector(
    collector: FlowCollector<BaseResponse<Any>>,
    callback: () -> Unit
) {
    callback()
}
