/*
 * Runs the stored callback whenever invoke is called with a BaseResponse<CaptchaBean> collector,
 * which the callback never sees.
 */
package com.elvitec.tiyu.repository

import com.elvitec.tiyu.model.BaseResponse
import com.elvitec.tiyu.model.user.CaptchaBean
import kotlinx.coroutines.flow.FlowCollector

private class FetchCaptchaCollectAction(val action: () -> Unit) {
    suspend fun invoke(
        collector: FlowCollector<BaseResponse<CaptchaBean>>
    ) {
        action()
    }

}
