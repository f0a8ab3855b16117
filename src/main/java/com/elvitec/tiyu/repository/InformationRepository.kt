/*
 * Wraps two AppClient calls, article categories and one page of articles, as cold Flows. Each flow
 * sends its request when collected and emits the response body once on success. On failure it
 * emits nothing and instead reports text through onError, so the flow completes empty. onStart and
 * onComplete bracket every run.
 */
package com.elvitec.tiyu.repository

import androidx.annotation.WorkerThread
import com.elvitec.tiyu.mapper.ErrorResponseMapper
import com.elvitec.tiyu.model.BaseResponse
import com.elvitec.tiyu.model.PageListBean
import com.elvitec.tiyu.model.home.ArticleNewBean
import com.elvitec.tiyu.model.information.ArticleCategoryBean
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

class InformationRepository @Inject constructor(
    private val appClient: AppClient,
    private val ioDispatcher: CoroutineDispatcher
) : Repository {

    /**
     * Nothing runs until the returned flow is collected. flowOn comes last, so the request and the
     * onStart and onComplete callbacks all run on ioDispatcher. onComplete fires after success,
     * error or cancellation.
     */
    @WorkerThread
    fun fetchArticleCategories(
        onStart: () -> Unit,
        onComplete: () -> Unit,
        onError: (String?) -> Unit
    ): Flow<BaseResponse<List<ArticleCategoryBean>>> = flow {
        // suspendOnSuccess lets emit, a suspend call, run inside the success branch; data is the
        // parsed response body.
        appClient.getArticleCategories().suspendOnSuccess {
            emit(data)
        }.onError {
            // An HTTP error is mapped to its code and message, so code 500 becomes "[Code: 500]: "
            // followed by the mapped message.
            val error = ErrorResponseMapper.map(this)
            onError("[Code: ${error.code}]: ${error.message}")
        }.onException {
            // Covers thrown failures such as a lost connection; the message passed on may be null.
            onError(message)
        }
    }.onStart { onStart() }
        .onCompletion { onComplete() }
        .flowOn(ioDispatcher)

    @WorkerThread
    fun fetchArticleList(
        onStart: () -> Unit,
        onComplete: () -> Unit,
        onError: (String?) -> Unit,
        params: Map<String, String>
    ): Flow<BaseResponse<PageListBean<ArticleNewBean>>> = flow {
        // Same flow shape as fetchArticleCategories; params are handed to getArticleNewPage
        // unchanged.
        appClient.getArticleNewPage(params).suspendOnSuccess {
            emit(data)
        }.onError {
            val error = ErrorResponseMapper.map(this)
            onError("[Code: ${error.code}]: ${error.message}")
        }.onException {
            onError(message)
        }
    }.onStart { onStart() }
        .onCompletion { onComplete() }
        .flowOn(ioDispatcher)
}
