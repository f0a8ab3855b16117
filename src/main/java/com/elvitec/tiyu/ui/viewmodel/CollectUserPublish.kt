/*
 * Stores the data of each response from getUserPublish in userPublishLiveData, without checking
 * the response code.
 */
package com.elvitec.tiyu.ui.viewmodel

import kotlinx.coroutines.flow.collect

internal suspend fun VideoViewModel.collectUserPublish(params: Map<String, String>) {
    repository.getUserPublish(
        onStart = {},
        onComplete = { },
        onError = {  },
        params = params
    ).collect {
        userPublishLiveData.value = it.data
    }
}
