/*
 * Wraps two network calls in cold flows that emit the response body on success and report failures
 * through a caller-supplied callback instead of throwing. Each flow calls onStart before the
 * request and onComplete after it ends. Because flowOn comes last, the request and all three
 * callbacks run on ioDispatcher. Nothing is fetched until a flow is collected.
 */
package com.elvitec.tiyu.repository

import androidx.annotation.WorkerThread
import com.elvitec.tiyu.mapper.ErrorResponseMapper
import com.elvitec.tiyu.model.BaseResponse
import com.elvitec.tiyu.model.information.MatchListBean
import com.elvitec.tiyu.model.information.MatchTypeBean
import com.elvitec.tiyu.network.AppClient
import com.skydoves.sandwich.ApiResponse
import com.skydoves.sandwich.onError
import com.skydoves.sandwich.onException
import com.skydoves.sandwich.suspendOnSuccess
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import javax.inject.Inject

class IntelligenceRepository @Inject constructor(
    private val appClient: AppClient,
    private val ioDispatcher: CoroutineDispatcher,
) : Repository {

    @WorkerThread
    fun getMatchList(
        onStart: () -> Unit,
        onComplete: () -> Unit,
        onError: (msg: String?) -> Unit,
        params: Map<String, String>,
    ): Flow<BaseResponse<MatchListBean>> = flow {
        val apiResponse = appClient.getMatchList(params)
        // Only a success emits. On an error or exception the flow completes without emitting, so
        // collectors see an empty flow and onComplete still fires.
        apiResponse.suspendOnSuccess { emit(data) }
        apiResponse.onError {
            val error = ErrorResponseMapper.map(this)
            // Server errors are formatted from the mapped code and message, e.g. code 404 gives
            // "[Code: 404]: " followed by the message.
            onError("[Code: ${error.code}]: ${error.message}")
        }
        apiResponse.onException {
            // For exceptions the callback gets the exception's message, which can be null.
            onError(message)
        }
    }.onStart { onStart() }
        .onCompletion { onComplete() }
        .flowOn(ioDispatcher)

    @WorkerThread
    fun getMatchType(
        onStart: () -> Unit,
        onComplete: () -> Unit,
        onError: (msg: String?) -> Unit,
    ): Flow<BaseResponse<List<MatchTypeBean>>> = flow {
        // Follows the same emit-or-report pattern as getMatchList, with no query parameters.
        val apiResponse = appClient.getMatchTypes()
        apiResponse.suspendOnSuccess { emit(data) }
        apiResponse.onError {
            val error = ErrorResponseMapper.map(this)
            onError("[Code: ${error.code}]: ${error.message}")
        }
        apiResponse.onException {
            onError(message)
        }
    }.onStart { onStart() }
        .onCompletion { onComplete() }
        .flowOn(ioDispatcher)
}
