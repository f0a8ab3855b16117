/*
 * Wraps four requests on the injected AppClient as cold flows, for article pages, home banners,
 * home matches and screen switches. Each method calls the client once per collection and emits the
 * response body only on success. Server errors and exceptions go to the onError callback instead,
 * and the flow then completes without emitting. onStart and onCompletion sit upstream of flowOn,
 * so the callbacks and the request all run on ioDispatcher, and callers must switch threads
 * themselves before touching UI.
 */
package com.elvitec.tiyu.repository

import androidx.annotation.WorkerThread
import com.elvitec.tiyu.mapper.ErrorResponseMapper
import com.elvitec.tiyu.model.BaseResponse
import com.elvitec.tiyu.model.PageListBean
import com.elvitec.tiyu.model.SwitchBaseBean
import com.elvitec.tiyu.model.SwitchBean
import com.elvitec.tiyu.model.home.ArticleNewBean
import com.elvitec.tiyu.model.home.HomeBannerBean
import com.elvitec.tiyu.model.home.HomeMatchBean
import com.elvitec.tiyu.network.AppClient
import com.skydoves.sandwich.ApiResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import javax.inject.Inject

class HomeRepository @Inject constructor(
    private val appClient: AppClient,
    private val ioDispatcher: CoroutineDispatcher
) : Repository {
    /**
     * 获取文章列表
     */
    @WorkerThread
    fun getArticleList(
        onStart: () -> Unit,
        onComplete: () -> Unit,
        onError: (String?) -> Unit,
        params: Map<String, String>
    ): Flow<BaseResponse<PageListBean<ArticleNewBean>>> = flow {
        // Because the flow is cold, every new collector sends a fresh request with the same params
        // map.
        val response = appClient.getArticleNewPage(params)

        // On success the body is emitted as received, without unwrapping, so the collector gets
        // the whole BaseResponse.
        if (response is ApiResponse.Success) {
            emit(response.data)
        }

        // An error response from the server becomes text like "[Code: 404]: Not Found", built from
        // the mapped code and message.
        if (response is ApiResponse.Failure.Error) {
            val mappedError = ErrorResponseMapper.map(response)
            onError("[Code: ${mappedError.code}]: ${mappedError.message}")
        }

        // A failure reported as an exception is passed on as a message rather than thrown.
        // Collectors therefore see normal completion, and onComplete still fires.
        if (response is ApiResponse.Failure.Exception) {
            onError(response.message)
        }
    }.onStart { onStart() }
        .onCompletion { onComplete() }
        .flowOn(ioDispatcher)

    /**
     * 获取首页banner
     */
    @WorkerThread
    fun getHomeBanner(
        onStart: () -> Unit,
        onComplete: () -> Unit,
        onError: (String?) -> Unit
    ): Flow<BaseResponse<List<HomeBannerBean>>> = flow {
        // This follows the same success and failure split as getArticleList, but it takes no
        // request parameters.
        val response = appClient.getHomeBanners()

        if (response is ApiResponse.Success) {
            emit(response.data)
        }

        if (response is ApiResponse.Failure.Error) {
            val e = ErrorResponseMapper.map(response)
            onError("[Code: ${e.code}]: ${e.message}")
        }

        if (response is ApiResponse.Failure.Exception) {
            onError(response.message)
        }
    }.onStart {  onStart() }
        .onCompletion { onComplete() }
        .flowOn(ioDispatcher)

    /**
     * 获取首页赛事展示
     */
    @WorkerThread
    fun getMatchList(
        onStart: () -> Unit,
        onComplete: () -> Unit,
        onError: (String?) -> Unit
    ): Flow<BaseResponse<List<HomeMatchBean>>> = flow {
        // Match loading shares that pattern, so an empty list from the server is still emitted as
        // a success.
        val response = appClient.getHomeMatches()

        if (response is ApiResponse.Success) {
            emit(response.data)
        }

        if (response is ApiResponse.Failure.Error) {
            val e = ErrorResponseMapper.map(response)
            onError("[Code: ${e.code}]: ${e.message}")
        }

        if (response is ApiResponse.Failure.Exception) {
            onError(response.message)
        }
    }.onStart {  onStart() }
        .onCompletion { onComplete() }
        .flowOn(ioDispatcher)

    /**
     * 获取各个界面开关
     */
    @WorkerThread
    fun getSwitch(
        onStart: () -> Unit,
        onComplete: () -> Unit,
        onError: (String?) -> Unit,
        params: Map<String, String>
    ): Flow<SwitchBaseBean<SwitchBean>> = flow {
        // getSwitch returns SwitchBaseBean rather than BaseResponse, but its callbacks and error
        // text are handled the same way.
        val response = appClient.getSwitchBase(params)

        if (response is ApiResponse.Success) {
            emit(response.data)
        }

        if (response is ApiResponse.Failure.Error) {
            val e = ErrorResponseMapper.map(response)
            onError("[Code: ${e.code}]: ${e.message}")
        }

        if (response is ApiResponse.Failure.Exception) {
            onError(response.message)
        }
    }.onStart { onStart() }
        .onCompletion { onComplete() }
        .flowOn(ioDispatcher)

}
