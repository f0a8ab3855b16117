/*
 * On forgot-password failure, invokes the callback once, reading neither the throwable nor the
 * collector.
 */
package com.elvitec.tiyu.repository

import com.elvitec.tiyu.model.BaseResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * 忘记密码
 */
internal suspend fun forgetPwdCatcher(
    collector: FlowCollector<BaseResponse<Any>>,
    e: Throwable?,
    callback: () -> Unit
) {
    callback()
}
