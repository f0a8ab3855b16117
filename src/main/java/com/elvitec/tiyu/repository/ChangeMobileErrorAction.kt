/*
 * Runs the stored callback from invoke, ignoring both the UserInfo response collector and the
 * throwable, which may be null.
 */
package com.elvitec.tiyu.repository

import com.elvitec.tiyu.model.BaseResponse
import com.elvitec.tiyu.model.user.UserInfo
import kotlinx.coroutines.flow.FlowCollector

private class ChangeMobileErrorAction(
    val action: () -> Unit,
) {
    suspend fun invoke(
        collector: FlowCollector<BaseResponse<UserInfo>>,
        e: Throwable?
    ) {
        action()
    }
}
