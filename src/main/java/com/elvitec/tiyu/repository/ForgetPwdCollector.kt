/*
 * On forgot-password success, invokes the callback once and emits nothing to the collector.
 */
package com.elvitec.tiyu.repository

import com.elvitec.tiyu.model.BaseResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * 忘记密码
 */
internal suspend fun forgetPwdCollector(
    collector: FlowCollector<BaseResponse<Any>>,
    callback: () -> Unit
) {
    callback()
}
