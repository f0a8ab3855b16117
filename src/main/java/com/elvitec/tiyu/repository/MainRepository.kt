/*
 * Wraps the user-info request in a cold Flow that emits the response body only on success and
 * reports failures through onError instead of emitting. Because onStart and onCompletion sit
 * upstream of flowOn, the request and both callbacks run on the injected dispatcher each time the
 * flow is collected.
 */
package com.elvitec.tiyu.repository

import androidx.annotation.WorkerThread
import com.elvitec.tiyu.mapper.ErrorResponseMapper
import com.elvitec.tiyu.model.BaseResponse
import com.elvitec.tiyu.model.user.UserInfo
import com.elvitec.tiyu.network.AppClient
import com.skydoves.sandwich.ApiResponse
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class MainRepository @Inject constructor(
    private val appClient: AppClient,
    private val ioDispatcher: CoroutineDispatcher
) : Repository {
    @WorkerThread
    fun getUserInfo(
        onStart: () -> Unit,
        onComplete: () -> Unit,
        onError: (String?) -> Unit
    ): Flow<BaseResponse<UserInfo>> = flow {
        val apiResponse = appClient.getUserInfo()
        if (apiResponse is ApiResponse.Success) {
            emit(apiResponse.data)
        }
        // A failure emits nothing, so the collector sees an empty completion and must rely on
        // onError; for example, code 401 with message "Unauthorized" becomes "[Code: 401]:
        // Unauthorized".
        if (apiResponse is ApiResponse.Failure.Error) {
            val errorResponse = ErrorResponseMapper.map(apiResponse)
            onError("[Code: ${errorResponse.code}]: ${errorResponse.message}")
        }
        if (apiResponse is ApiResponse.Failure.Exception) {
            onError(apiResponse.message)
        }
    }.onStart { onStart() }
        .onCompletion { onComplete() }
        .flowOn(ioDispatcher)

}
