/*
 * Runs the stored callback from invoke; the BaseResponse<Any> collector argument is accepted but
 * never read.
 */
package com.elvitec.tiyu.repository

import com.elvitec.tiyu.model.BaseResponse
import kotlinx.coroutines.flow.FlowCollector

private class ChangePwdCollectAction(val action: () -> Unit) {
    suspend fun invoke(
        collector: FlowCollector<BaseResponse<Any>>
    ) {
        action()
    }

}
