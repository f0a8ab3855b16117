/*
 * Wraps calls on AppClient for video lists, user publications, topic comments, likes and match
 * details into cold Flows that each emit at most one BaseResponse. Every method follows the same
 * pattern: nothing is requested until the flow is collected, then the onStart callback fires, the
 * request runs, and a success body is emitted. A failure is instead turned into a message for
 * onError, with no emission. The onComplete callback fires after either outcome, so callers can
 * pair it with onStart around the request. Because flowOn comes last, the request and all three
 * callbacks run on the injected dispatcher, not the collector's.
 */
package com.elvitec.tiyu.repository

import androidx.annotation.WorkerThread
import com.elvitec.tiyu.mapper.ErrorResponseMapper
import com.elvitec.tiyu.model.BaseResponse
import com.elvitec.tiyu.model.PageListBean
import com.elvitec.tiyu.model.live.GameMatchBean
import com.elvitec.tiyu.model.live.LiveMatchBean
import com.elvitec.tiyu.model.video.DiscussListBean
import com.elvitec.tiyu.model.video.TopicListBean
import com.elvitec.tiyu.model.video.VideoBean
import com.elvitec.tiyu.network.AppClient
import com.skydoves.sandwich.onError
import com.skydoves.sandwich.onException
import com.skydoves.sandwich.suspendOnSuccess
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * @des 视频数据仓库
 */
class VideoRepository @Inject constructor(
    private val appClient: AppClient,
    private val ioDispatcher: CoroutineDispatcher
) : Repository {

    /**
     * 获取视频列表
     */
    @WorkerThread
    fun getTopicList(
        onStart: () -> Unit,
        onComplete: () -> Unit,
        onError: (String?) -> Unit,
        params: Map<String, String>
    ): Flow<BaseResponse<PageListBean<VideoBean>>> =
        flow {
            // The call suspends inside the flow body, and because flowOn follows this block it
            // runs on ioDispatcher.
            val response = appClient.getVideoPage(params)
            // suspendOnSuccess is used because emit is a suspend function and has to be called
            // from a suspending lambda.
            response.suspendOnSuccess {
                emit(data)
            }.onError {
                // The mapper turns the failed response into a code and a message; for code 404
                // with message "Not found" the callback receives "[Code: 404]: Not found".
                val errorResponse = ErrorResponseMapper.map(this)
                onError("[Code: ${errorResponse.code}]: ${errorResponse.message}")
            }.onException {
                onError(message)
            }
        }.onStart { onStart() }.onCompletion { onComplete() }.flowOn(ioDispatcher)

    /**
     * 获取用户视频
     */
    @WorkerThread
    fun getUserPublish(
        onStart: () -> Unit,
        onComplete: () -> Unit,
        onError: (String?) -> Unit,
        params: Map<String, String>
    ): Flow<BaseResponse<PageListBean<VideoBean>>> =
        flow {
            // This is the same pipeline as getTopicList, and only the client endpoint that
            // receives params differs.
            val response = appClient.getUserPublishTopics(params)
            response.suspendOnSuccess {
                emit(data)
            }.onError {
                val errorResponse = ErrorResponseMapper.map(this)
                onError("[Code: ${errorResponse.code}]: ${errorResponse.message}")
            }.onException {
                onError(message)
            }
        }.onStart { onStart() }.onCompletion { onComplete() }.flowOn(ioDispatcher)

    /**
     * 獲取訪談評論
     */
    @WorkerThread
    fun getTopicCommentList(
        onStart: () -> Unit,
        onComplete: () -> Unit,
        onError: (String?) -> Unit,
        params: Map<String, String>
    ): Flow<BaseResponse<TopicListBean>> =
        flow {
            // This calls the client's getTopicList with params, and the emitted payload is a
            // TopicListBean, not a page of VideoBean.
            val response = appClient.getTopicList(params)
            response.suspendOnSuccess {
                emit(data)
            }.onError {
                val errorResponse = ErrorResponseMapper.map(this)
                onError("[Code: ${errorResponse.code}]: ${errorResponse.message}")
            }.onException {
                onError(message)
            }
        }.onStart { onStart() }.onCompletion { onComplete() }.flowOn(ioDispatcher)

    /**
     * 獲取訪談評論item
     */
    @WorkerThread
    fun getTopicComment(
        onStart: () -> Unit,
        onComplete: () -> Unit,
        onError: (String?) -> Unit,
        topicId: String,
        content: String
    ): Flow<BaseResponse<DiscussListBean>> =
        flow {
            // Sends topicId and content to addComment; each collection reruns this block, so
            // collecting the flow twice sends the request twice.
            val response = appClient.addComment(topicId, content)
            response.suspendOnSuccess {
                emit(data)
            }.onError {
                val errorResponse = ErrorResponseMapper.map(this)
                onError("[Code: ${errorResponse.code}]: ${errorResponse.message}")
            }.onException {
                onError(message)
            }
        }.onStart { onStart() }.onCompletion { onComplete() }.flowOn(ioDispatcher)

    /**
     * 點贊訪談
     */
    @WorkerThread
    fun getTopicLike(
        onStart: () -> Unit,
        onComplete: () -> Unit,
        onError: (String?) -> Unit,
        topicId: String
    ): Flow<BaseResponse<Any?>> =
        flow {
            // The payload type is Any?, so callers can check only the BaseResponse wrapper, not a
            // typed body.
            val response = appClient.likeTopic(topicId)
            response.suspendOnSuccess {
                emit(data)
            }.onError {
                val errorResponse = ErrorResponseMapper.map(this)
                onError("[Code: ${errorResponse.code}]: ${errorResponse.message}")
            }.onException {
                onError(message)
            }
        }.onStart { onStart() }.onCompletion { onComplete() }.flowOn(ioDispatcher)


    /**
     * 獲取直播比賽詳情
     */
    @WorkerThread
    fun getMatchDetails(
        onStart: () -> Unit,
        onComplete: () -> Unit,
        onError: (String?) -> Unit,
        matchId: String
    ): Flow<BaseResponse<LiveMatchBean>> =
        flow {
            // matchId is passed to getLiveMatch, and the only success path is a single emitted
            // LiveMatchBean response.
            val response = appClient.getLiveMatch(matchId)
            response.suspendOnSuccess {
                emit(data)
            }.onError {
                val errorResponse = ErrorResponseMapper.map(this)
                onError("[Code: ${errorResponse.code}]: ${errorResponse.message}")
            }.onException {
                onError(message)
            }
        }.onStart { onStart() }.onCompletion { onComplete() }.flowOn(ioDispatcher)

    /**
     * 獲取賽事比賽詳情
     */
    @WorkerThread
    fun getGameMatchDetails(
        onStart: () -> Unit,
        onComplete: () -> Unit,
        onError: (String?) -> Unit,
        matchId: String
    ): Flow<BaseResponse<GameMatchBean>> =
        flow {
            // Collecting again repeats the request, and onStart and onComplete also run once per
            // collection.
            val response = appClient.getGameMatch(matchId)
            response.suspendOnSuccess {
                emit(data)
            }.onError {
                val errorResponse = ErrorResponseMapper.map(this)
                onError("[Code: ${errorResponse.code}]: ${errorResponse.message}")
            }.onException {
                onError(message)
            }
        }.onStart { onStart() }.onCompletion { onComplete() }.flowOn(ioDispatcher)
}
