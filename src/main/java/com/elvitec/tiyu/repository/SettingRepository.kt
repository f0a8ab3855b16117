/*
 * Turns AppClient's logout request into a cold Flow that emits the response body only on success;
 * failures go to a callback and the flow ends without emitting.
 */
package com.elvitec.tiyu.repository

import androidx.annotation.WorkerThread
import com.elvitec.tiyu.mapper.ErrorResponseMapper
import com.elvitec.tiyu.model.BaseResponse
import com.elvitec.tiyu.network.AppClient
import com.skydoves.sandwich.ApiResponse
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class SettingRepository @Inject constructor(
    private val appClient: AppClient,
    private val ioDispatcher: CoroutineDispatcher
) : Repository {
    /**
     * Nothing is sent until the flow is collected, and because onStart and onCompletion sit before
     * flowOn, all three callbacks run on ioDispatcher.
     */
    @WorkerThread
    fun userLogOut(
        onStart: () -> Unit,
        onComplete: () -> Unit,
        onError: (message: String?) -> Unit
    ): Flow<BaseResponse<Any?>> =
        flow<BaseResponse<Any?>> {
            when (val response = appClient.logout()) {
                is ApiResponse.Success -> emit(response.data)
                is ApiResponse.Failure.Error -> {
                    val errorResponse = ErrorResponseMapper.map(response)
                    // Server errors reach onError as "[Code: <code>]: <message>", while exceptions
                    // pass their own message unformatted.
                    onError("[Code: ${errorResponse.code}]: ${errorResponse.message}")
                }
                is ApiResponse.Failure.Exception -> onError(response.message)
            }
        }.onStart {
            onStart()
        }.onCompletion {
            // Runs once the flow ends, including after a failure that emitted nothing.
            onComplete()
        }.flowOn(ioDispatcher)
}
