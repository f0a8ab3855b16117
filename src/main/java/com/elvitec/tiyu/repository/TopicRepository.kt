/*
 * Wraps four AppClient requests in cold Flows, so each request runs again every time its flow is
 * collected. Each flow calls onStart, makes one request, and emits the response body only on
 * success. On failure it emits nothing and passes a message to onError. It then calls onComplete,
 * even after a failure. Because flowOn sits below onStart and onCompletion, all three callbacks
 * run on ioDispatcher, not on the collector's context.
 */
package com.elvitec.tiyu.repository

import androidx.annotation.WorkerThread
import com.elvitec.tiyu.mapper.ErrorResponseMapper
import com.elvitec.tiyu.model.BaseResponse
import com.elvitec.tiyu.model.PageListBean
import com.elvitec.tiyu.model.video.TopicBannerBean
import com.elvitec.tiyu.model.video.VideoBean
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
 * Both dependencies come from injection; ioDispatcher decides where every request and callback in
 * this class runs.
 */
class TopicRepository @Inject constructor(
    private val appClient: AppClient,
    private val ioDispatcher: CoroutineDispatcher,
) : Repository {

    @WorkerThread
    fun getTopicBanners(
        onStart: () -> Unit,
        onComplete: () -> Unit,
        onError: (String?) -> Unit,
    ): Flow<BaseResponse<List<TopicBannerBean>>> = flow {
        val response = appClient.getTopicBanners()
        // The three checks do not depend on each other, and at most one of these types can match,
        // so only one branch acts per response.
        if (response is ApiResponse.Success) emit(response.data)
        if (response is ApiResponse.Failure.Error) {
            val errorResponse = ErrorResponseMapper.map(response)
            // For example, a mapped code of 401 with message "Unauthorized" gives "[Code: 401]:
            // Unauthorized".
            onError("[Code: ${errorResponse.code}]: ${errorResponse.message}")
        }
        // The message can be null, which is why onError takes a String?.
        if (response is ApiResponse.Failure.Exception) onError(response.message)
    }.onStart { onStart() }
        .onCompletion { onComplete() }
        .flowOn(ioDispatcher)

    @WorkerThread
    fun getTopicLike(
        onStart: () -> Unit,
        onComplete: () -> Unit,
        onError: (String?) -> Unit,
        topicId: String,
    ): Flow<BaseResponse<Any?>> = flow {
        // Sends the like request for topicId; a successful response carries an untyped body.
        val response = appClient.likeTopic(topicId)
        if (response is ApiResponse.Success) emit(response.data)
        if (response is ApiResponse.Failure.Error) {
            val errorResponse = ErrorResponseMapper.map(response)
            onError("[Code: ${errorResponse.code}]: ${errorResponse.message}")
        }
        if (response is ApiResponse.Failure.Exception) onError(response.message)
    }.onStart { onStart() }
        .onCompletion { onComplete() }
        .flowOn(ioDispatcher)

    @WorkerThread
    fun getTopicList(
        onStart: () -> Unit,
        onComplete: () -> Unit,
        onError: (String?) -> Unit,
        params: Map<String, String>,
    ): Flow<BaseResponse<PageListBean<VideoBean>>> = flow {
        // The paging parameters in params are passed through to the request unchanged.
        val response = appClient.getVideoPage(params)
        if (response is ApiResponse.Success) emit(response.data)
        if (response is ApiResponse.Failure.Error) {
            val errorResponse = ErrorResponseMapper.map(response)
            onError("[Code: ${errorResponse.code}]: ${errorResponse.message}")
        }
        if (response is ApiResponse.Failure.Exception) onError(response.message)
    }.onStart { onStart() }
        .onCompletion { onComplete() }
        .flowOn(ioDispatcher)

    @WorkerThread
    fun getUserPublish(
        onStart: () -> Unit,
        onComplete: () -> Unit,
        onError: (String?) -> Unit,
        params: Map<String, String>,
    ): Flow<BaseResponse<PageListBean<VideoBean>>> = flow {
        // Uses the same paged result type as getTopicList, but makes a different request.
        val response = appClient.getUserPublishTopics(params)
        if (response is ApiResponse.Success) emit(response.data)
        if (response is ApiResponse.Failure.Error) {
            val errorResponse = ErrorResponseMapper.map(response)
            onError("[Code: ${errorResponse.code}]: ${errorResponse.message}")
        }
        if (response is ApiResponse.Failure.Exception) onError(response.message)
    }.onStart { onStart() }
        .onCompletion { onComplete() }
        .flowOn(ioDispatcher)
}
