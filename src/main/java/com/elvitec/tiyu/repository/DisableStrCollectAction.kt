/*
 * Stores a callback and runs it on each invoke, passing it nothing from the BaseResponse<Any>
 * collector.
 */
package com.elvitec.tiyu.repository

import com.elvitec.tiyu.model.BaseResponse
import kotlinx.coroutines.flow.FlowCollector

private class DisableStrCollectAction(val action: () -> Unit) {
    suspend fun invoke(
        collector: FlowCollector<BaseResponse<Any>>
    ) {
        action()
    }

}
