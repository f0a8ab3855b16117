/*
 * Wraps the topic-tag request from AppClient in a cold Flow that emits the response body on
 * success and passes failures to the onError callback without emitting anything. Because flowOn
 * comes last, the request and all three callbacks run on the injected dispatcher.
 */
package com.elvitec.tiyu.repository

import androidx.annotation.WorkerThread
import com.elvitec.tiyu.mapper.ErrorResponseMapper
import com.elvitec.tiyu.model.BaseResponse
import com.elvitec.tiyu.model.video.TopicTagsBean
import com.elvitec.tiyu.network.AppClient
import com.skydoves.sandwich.ApiResponse
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * 图文仓库
 */
class GraphicsRepository @Inject constructor(
    private val appClient: AppClient, private val ioDispatcher: CoroutineDispatcher
) : Repository {

    /**
     * 图文类目标签列表
     */
    @WorkerThread
    fun getTopicTags(
        onStart: () -> Unit, onComplete: () -> Unit, onError: (String?) -> Unit
    ): Flow<BaseResponse<List<TopicTagsBean>?>> {
        // The request runs once per collection, not when getTopicTags is called.
        return flow {
            when (val response = appClient.getTopicTags()) {
                is ApiResponse.Success -> emit(response.data)
                is ApiResponse.Failure.Error -> {
                    val error = ErrorResponseMapper.map(response)
                    // Failures emit nothing, so collectors see an empty flow, and onComplete still
                    // runs after onError.
                    onError("[Code: ${error.code}]: ${error.message}")
                }
                is ApiResponse.Failure.Exception -> {
                    onError(response.message)
                }
            }
        }.onStart { onStart() }.onCompletion { onComplete() }.flowOn(ioDispatcher)
    }
}
