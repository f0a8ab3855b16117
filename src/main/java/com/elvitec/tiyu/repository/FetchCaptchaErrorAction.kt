/*
 * Runs the stored callback on each invoke; the CaptchaBean response collector and the nullable
 * throwable are both left unread.
 */
package com.elvitec.tiyu.repository

import com.elvitec.tiyu.model.BaseResponse
import com.elvitec.tiyu.model.user.CaptchaBean
import kotlinx.coroutines.flow.FlowCollector

private class FetchCaptchaErrorAction(
    val action: () -> Unit,
) {
    suspend fun invoke(
        collector: FlowCollector<BaseResponse<CaptchaBean>>,
        e: Throwable?
    ) {
        action()
    }
}
