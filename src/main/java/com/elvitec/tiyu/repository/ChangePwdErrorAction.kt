/*
 * Runs the stored callback from invoke, ignoring the BaseResponse<Any> collector and the nullable
 * throwable alike.
 */
package com.elvitec.tiyu.repository

import com.elvitec.tiyu.model.BaseResponse
import kotlinx.coroutines.flow.FlowCollector

private class ChangePwdErrorAction(
    val action: () -> Unit,
) {
    suspend fun invoke(
        collector: FlowCollector<BaseResponse<Any>>,
        e: Throwable?
    ) {
        action()
    }
}
