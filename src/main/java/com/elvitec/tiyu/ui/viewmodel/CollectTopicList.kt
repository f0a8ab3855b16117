/*
 * Stores the data of each topic-list response in topicListLiveData, without checking the response
 * code.
 */
package com.elvitec.tiyu.ui.viewmodel

import kotlinx.coroutines.flow.collect

internal suspend fun VideoViewModel.collectTopicList(params: Map<String, String>) {
    repository.getTopicList(
        onStart = {},
        onComplete = { },
        onError = {  },
        params = params
    ).collect {
        topicListLiveData.value = it.data
    }
}
