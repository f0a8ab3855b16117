/*
 * Runs the stored callback on each invoke, passing it neither the String response collector nor
 * the throwable.
 */
package com.elvitec.tiyu.repository

import com.elvitec.tiyu.model.BaseResponse
import kotlinx.coroutines.flow.FlowCollector

private class FetchVerificationErrorAction(
    val action: () -> Unit,
) {
    suspend fun invoke(
        collector: FlowCollector<BaseResponse<String>>,
        e: Throwable?
    ) {
        action()
    }
}
