/*
 * Loads article details and sends article likes through AppClient, each as a cold Flow. When the
 * flow is collected it calls the API and emits the data only on success. A server error or an
 * exception is instead turned into a message for onError, and nothing is emitted.
 */
package com.elvitec.tiyu.repository

import androidx.annotation.WorkerThread
import com.elvitec.tiyu.mapper.ErrorResponseMapper
import com.elvitec.tiyu.model.BaseResponse
import com.elvitec.tiyu.model.information.ArticleDetailsBean
import com.elvitec.tiyu.model.information.ArticleLikeCount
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
 * Description:资讯详情Repository
 */
class ArticleDetailsRepository @Inject constructor(
    private val appClient: AppClient,
    private val ioDispatcher: CoroutineDispatcher
) : Repository {

    /**
     * flowOn comes last, so onStart and onComplete also run on ioDispatcher, and onComplete runs
     * however the flow ends.
     */
    @WorkerThread
    fun articleInfo(
        onStart: () -> Unit,
        onComplete: () -> Unit,
        onError: (String?) -> Unit,
        id: String
    ): Flow<BaseResponse<ArticleDetailsBean>> = flow {
        val response = appClient.getArticleDetails(id)
        // Server errors go through ErrorResponseMapper into text such as "[Code: 404]: Not Found".
        // Exceptions pass on their own message, which may be null.
        response.suspendOnSuccess { emit(data) }
            .onError { ErrorResponseMapper.map(this).let { error -> onError("[Code: ${error.code}]: ${error.message}") } }
            .onException { onError(message) }
    }.onStart { onStart() }
        .onCompletion { onComplete() }
        .flowOn(ioDispatcher)


    @WorkerThread
    fun articleLike(
        onStart: () -> Unit,
        onComplete: () -> Unit,
        onError: (String?) -> Unit,
        id: String,
        type: String
    ): Flow<BaseResponse<ArticleLikeCount>> = flow {
        val response = appClient.likeArticle(id, type)
        response.suspendOnSuccess { emit(data) }
            .onError { ErrorResponseMapper.map(this).let { error -> onError("[Code: ${error.code}]: ${error.message}") } }
            .onException { onError(message) }
    }.onStart { onStart() }
        .onCompletion { onComplete() }
        .flowOn(ioDispatcher)

}
