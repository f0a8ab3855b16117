/*
 * Each invoke call runs the held callback once; the collector and the throwable, possibly null,
 * are not read.
 */
package com.elvitec.tiyu.repository

import com.elvitec.tiyu.model.BaseResponse
import kotlinx.coroutines.flow.FlowCollector

private class CheckVerifyErrorAction(
    val action: () -> Unit,
) {
    suspend fun invoke(
        collector: FlowCollector<BaseResponse<Any>>,
        e: Throwable?
    ) {
        action()
    }
}
