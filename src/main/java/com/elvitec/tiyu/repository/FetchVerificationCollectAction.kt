/*
 * Runs the stored callback on each invoke; the BaseResponse<String> collector is taken but left
 * unread.
 */
package com.elvitec.tiyu.repository

import com.elvitec.tiyu.model.BaseResponse
import kotlinx.coroutines.flow.FlowCollector

private class FetchVerificationCollectAction(val action: () -> Unit) {
    suspend fun invoke(
        collector: FlowCollector<BaseResponse<String>>
    ) {
        action()
    }

}
