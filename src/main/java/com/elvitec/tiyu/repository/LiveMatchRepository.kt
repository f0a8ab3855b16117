/*
 * Turns two match lookups, one for basketball and one for football, into cold flows that emit the
 * response body on success and pass failures to a caller callback instead of emitting. Nothing is
 * requested until a flow is collected, and each collection makes a fresh request.
 */
package com.elvitec.tiyu.repository

import androidx.annotation.WorkerThread
import com.elvitec.tiyu.mapper.ErrorResponseMapper
import com.elvitec.tiyu.model.BaseResponse
import com.elvitec.tiyu.model.live.basket.BasketBean
import com.elvitec.tiyu.model.live.foot.FootBean
import com.elvitec.tiyu.network.AppClient
import com.skydoves.sandwich.ApiResponse
import com.skydoves.sandwich.onError
import com.skydoves.sandwich.suspendOnException
import com.skydoves.sandwich.suspendOnSuccess
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import javax.inject.Inject

/**
 * Because flowOn comes after onStart and onCompletion, the request and both callbacks run on the
 * injected dispatcher, not on the collector's context.
 */
class LiveMatchRepository @Inject constructor(
    private val appClient: AppClient, private val ioDispatcher: CoroutineDispatcher
) : Repository {

    /**
     * 篮球赛事
     */
    @WorkerThread
    fun getBasketMatch(
        onStart: () -> Unit,
        onComplete: () -> Unit,
        onError: (String?) -> Unit,
        matchId: String
    ): Flow<BaseResponse<BasketBean>> = flow {
        val response: ApiResponse<BaseResponse<BasketBean>> = appClient.getBasketMatch(matchId)
        // An ApiResponse is a success, an error or an exception, so exactly one handler below
        // acts, and a failed request completes the flow without emitting.
        response.suspendOnSuccess {
            emit(data)
        }
        response.onError {
            // A server error is reported as a text such as "[Code: 404]: <message>", built from
            // the mapped code and message.
            val error = ErrorResponseMapper.map(this)
            onError("[Code: ${error.code}]: ${error.message}")
        }
        // The exception's message may be null, which the callback's nullable parameter accepts.
        response.suspendOnException {
            onError(message)
        }
    }.onStart { onStart() }.onCompletion { onComplete() }.flowOn(ioDispatcher)

    /**
     * 足球赛事
     */
    @WorkerThread
    fun getFootMatch(
        onStart: () -> Unit,
        onComplete: () -> Unit,
        onError: (String?) -> Unit,
        matchId: String
    ): Flow<BaseResponse<FootBean>> = flow {
        // Same steps as the basketball request, typed for FootBean.
        val response: ApiResponse<BaseResponse<FootBean>> = appClient.getFootMatch(matchId)
        response.suspendOnSuccess {
            emit(data)
        }
        response.onError {
            val error = ErrorResponseMapper.map(this)
            onError("[Code: ${error.code}]: ${error.message}")
        }
        response.suspendOnException {
            onError(message)
        }
    }.onStart { onStart() }.onCompletion { onComplete() }.flowOn(ioDispatcher)

}
