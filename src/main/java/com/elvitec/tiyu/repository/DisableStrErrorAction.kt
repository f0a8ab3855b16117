/*
 * Stores a callback that invoke runs as is; neither the collector nor the throwable argument
 * reaches it.
 */
package com.elvitec.tiyu.repository

import com.elvitec.tiyu.model.BaseResponse
import kotlinx.coroutines.flow.FlowCollector

private class DisableStrErrorAction(
    val action: () -> Unit,
) {
    suspend fun invoke(
        collector: FlowCollector<BaseResponse<Any>>,
        e: Throwable?
    ) {
        action()
    }
}
