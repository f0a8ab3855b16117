/*
 * Holds one no-argument callback; each invoke call runs it once and never touches the collector
 * given.
 */
package com.elvitec.tiyu.repository

import com.elvitec.tiyu.model.BaseResponse
import kotlinx.coroutines.flow.FlowCollector

private class CheckVerifyCollectAction(val action: () -> Unit) {
    suspend fun invoke(
        collector: FlowCollector<BaseResponse<Any>>
    ) {
        action()
    }

}
