/*
 * Wraps five AppClient network calls as cold Flows that run on the injected dispatcher. Each
 * method makes one call and emits the response body only on success. It sends failures to the
 * onError callback instead of throwing, so a failed call ends the flow without emitting. onStart
 * runs before the call and onComplete after the flow ends in either case. Nothing runs until a
 * collector subscribes, and each new collection repeats the request.
 */
package com.elvitec.tiyu.repository

import androidx.annotation.WorkerThread
import com.elvitec.tiyu.mapper.ErrorResponseMapper
import com.elvitec.tiyu.model.BaseResponse
import com.elvitec.tiyu.model.video.AppAddImgBean
import com.elvitec.tiyu.model.video.CoverImgBean
import com.elvitec.tiyu.model.video.TopicCommentTagsBean
import com.elvitec.tiyu.model.video.TopicPublishBean
import com.elvitec.tiyu.network.AppClient
import com.skydoves.sandwich.ApiResponse
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import okhttp3.MultipartBody

/**
 * flowOn(ioDispatcher) comes after onStart and onCompletion in every method, so the request and
 * all three callbacks run on this dispatcher, not on the collector's.
 */
class PostRepository @Inject constructor(
    private val appClient: AppClient,
    private val ioDispatcher: CoroutineDispatcher
) : Repository {

    @WorkerThread
    fun getAppAddImg(
        onStart: () -> Unit,
        onComplete: () -> Unit,
        onError: (String?) -> Unit,
        file: MultipartBody.Part
    ): Flow<BaseResponse<AppAddImgBean>> = flow {
        val response = appClient.uploadImageFile(file)
        // The BaseResponse body is emitted as received; none of its own fields are checked here.
        if (response is ApiResponse.Success) emit(response.data)
        if (response is ApiResponse.Failure.Error) {
            // An error response with code 404 and message Not Found reaches onError as "[Code:
            // 404]: Not Found".
            with(ErrorResponseMapper.map(response)) { onError("[Code: $code]: $message") }
        }
        // An exception's message can be null, which is why onError takes String?.
        if (response is ApiResponse.Failure.Exception) onError(response.message)
    }.onStart { onStart() }.onCompletion { onComplete() }.flowOn(ioDispatcher)

    @WorkerThread
    fun getAppAddVideo(
        onStart: () -> Unit,
        onComplete: () -> Unit,
        onError: (String?) -> Unit,
        file: MultipartBody.Part
    ): Flow<BaseResponse<AppAddImgBean>> = flow {
        // Follows the same pattern as the image upload and yields the same AppAddImgBean body
        // type.
        val response = appClient.addVideo(file)
        if (response is ApiResponse.Success) emit(response.data)
        if (response is ApiResponse.Failure.Error) {
            with(ErrorResponseMapper.map(response)) { onError("[Code: $code]: $message") }
        }
        if (response is ApiResponse.Failure.Exception) onError(response.message)
    }.onStart { onStart() }.onCompletion { onComplete() }.flowOn(ioDispatcher)

    @WorkerThread
    fun getTopicCommentTags(
        onStart: () -> Unit,
        onComplete: () -> Unit,
        onError: (String?) -> Unit
    ): Flow<BaseResponse<List<TopicCommentTagsBean>>> = flow {
        // This request takes no input, so repeated collections send identical requests.
        val response = appClient.getTopicCommentTags()
        if (response is ApiResponse.Success) emit(response.data)
        if (response is ApiResponse.Failure.Error) {
            with(ErrorResponseMapper.map(response)) { onError("[Code: $code]: $message") }
        }
        if (response is ApiResponse.Failure.Exception) onError(response.message)
    }.onStart { onStart() }.onCompletion { onComplete() }.flowOn(ioDispatcher)

    @WorkerThread
    fun getTopicPublish(
        onStart: () -> Unit,
        onComplete: () -> Unit,
        onError: (String?) -> Unit,
        params: Map<String, String>
    ): Flow<BaseResponse<TopicPublishBean>> = flow {
        // The params map is forwarded to publishTopic unchanged.
        val response = appClient.publishTopic(params)
        if (response is ApiResponse.Success) emit(response.data)
        if (response is ApiResponse.Failure.Error) {
            with(ErrorResponseMapper.map(response)) { onError("[Code: $code]: $message") }
        }
        if (response is ApiResponse.Failure.Exception) onError(response.message)
    }.onStart { onStart() }.onCompletion { onComplete() }.flowOn(ioDispatcher)

    @WorkerThread
    fun uploadCover(
        onStart: () -> Unit,
        onComplete: () -> Unit,
        onError: (String?) -> Unit,
        imgPath: String?
    ): Flow<BaseResponse<CoverImgBean>> = flow {
        // A null imgPath is passed to addImg unchanged.
        val response = appClient.addImg(imgPath)
        // Success, Error and Exception are separate ApiResponse cases, so each collection triggers
        // at most one of emit or onError.
        if (response is ApiResponse.Success) emit(response.data)
        if (response is ApiResponse.Failure.Error) {
            with(ErrorResponseMapper.map(response)) { onError("[Code: $code]: $message") }
        }
        if (response is ApiResponse.Failure.Exception) onError(response.message)
    }.onStart { onStart() }.onCompletion { onComplete() }.flowOn(ioDispatcher)
}
