/*
 * Holds a callback and runs it from invoke; the BaseResponse<UserInfo> collector passed in is
 * never read.
 */
package com.elvitec.tiyu.repository

import com.elvitec.tiyu.model.BaseResponse
import com.elvitec.tiyu.model.user.UserInfo
import kotlinx.coroutines.flow.FlowCollector

private class ChangeMobileCollectAction(val action: () -> Unit) {
    suspend fun invoke(
        collector: FlowCollector<BaseResponse<UserInfo>>
    ) {
        action()
    }

}
