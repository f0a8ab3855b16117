/*
 * Loads one page of articles as a cold Flow, passing the caller's query params to AppClient
 * unchanged and emitting the paged body only on success. Errors go to onError rather than into the
 * stream, and flowOn places the request, onStart and onComplete on the injected dispatcher for
 * every collection.
 */
package com.elvitec.tiyu.repository

import androidx.annotation.WorkerThread
import com.elvitec.tiyu.mapper.ErrorResponseMapper
import com.elvitec.tiyu.model.BaseResponse
import com.elvitec.tiyu.model.PageListBean
import com.elvitec.tiyu.model.home.ArticleNewBean
import com.elvitec.tiyu.network.AppClient
import com.skydoves.sandwich.ApiResponse
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class NewsRepository @Inject constructor(
    private val appClient: AppClient,
    private val ioDispatcher: CoroutineDispatcher) : Repository {

    @WorkerThread
    fun getArticleList(
        onStart: () -> Unit,
        onComplete: () -> Unit,
        onError: (String?) -> Unit,
        params: Map<String,String>,
    ): Flow<BaseResponse<PageListBean<ArticleNewBean>>> = flow {
        // Matches the three response kinds; on either failure nothing is emitted and the flow
        // still completes normally, so onComplete runs after onError.
        when (val apiResponse = appClient.getArticleNewPage(params)) {
            is ApiResponse.Success -> emit(apiResponse.data)
            is ApiResponse.Failure.Error -> {
                val resError = ErrorResponseMapper.map(apiResponse)
                onError("[Code: ${resError.code}]: ${resError.message}")
            }
            is ApiResponse.Failure.Exception -> onError(apiResponse.message)
        }
    }.onStart { onStart() }
        .onCompletion { onComplete() }
        .flowOn(ioDispatcher)

}
