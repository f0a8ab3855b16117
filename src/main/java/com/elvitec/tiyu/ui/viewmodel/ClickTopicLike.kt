/*
 * Sends a like request for one topic through the repository.
 */
package com.elvitec.tiyu.ui.viewmodel

import com.elvitec.tiyu.ext.showToast
import kotlinx.coroutines.flow.collect

internal suspend fun VideoViewModel.clickTopicLike(params: String, callBack: () -> Unit) {
    repository.getTopicLike(
        onStart = {},
        onComplete = { },
        onError = {  },
        topicId = params
    ).collect {
        // Only code 200 runs callBack; any other code toasts the response message.
        if (it.code == 200) {
            callBack()
        } else {
            showToast(it.message)
        }
    }
}
