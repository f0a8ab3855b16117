/*
 * Wraps three registration requests (captcha, verification code, sign-up) into cold flows that the
 * caller collects. Each method uses the same pipeline. On collection the start callback fires and
 * the request is made. A success body is emitted once, while a failure becomes a message for the
 * error callback and nothing is emitted. The completion callback then fires for either outcome,
 * and because flowOn comes last, the request and both callbacks run on the injected dispatcher.
 */
package com.elvitec.tiyu.repository

import androidx.annotation.WorkerThread
import com.elvitec.tiyu.mapper.ErrorResponseMapper
import com.elvitec.tiyu.model.BaseResponse
import com.elvitec.tiyu.model.user.CaptchaBean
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

/**
 * The injected dispatcher decides which thread runs every request and callback below.
 */
class RegisterRepository @Inject constructor(
    private val appClient: AppClient,
    private val ioDispatcher: CoroutineDispatcher,
) :Repository {

    @WorkerThread
    fun fetchCaptcha(
        onStart: () -> Unit,
        onComplete: () -> Unit,
        onError: (String?) -> Unit
    ): Flow<BaseResponse<CaptchaBean>> = flow {
        // Nothing runs until the flow is collected, and each new collection makes a fresh request.
        when( val response = appClient.getCaptcha()){
            is ApiResponse.Success -> emit(response.data)
            is ApiResponse.Failure.Error ->{
                val errorResponse = ErrorResponseMapper.map(response)
                // With a mapped code of 404 and message "Not found", the callback receives "[Code:
                // 404]: Not found".
                onError("[Code: ${errorResponse.code}]: ${errorResponse.message}")
            }
            is ApiResponse.Failure.Exception ->{
                // The exception's message may be null, which is why the callback takes String?.
                onError(response.message)
            }
        }
    }.onStart { onStart() }
        .onCompletion { onComplete() }
        .flowOn(ioDispatcher)


    @WorkerThread
    fun fetchVerification(
        onStart: () -> Unit,
        onComplete: () -> Unit,
        onError: (String?) -> Unit,
        params: Map<String, String>
    ): Flow<BaseResponse<String>> = flow {
        // params is passed to sendCode unchanged.
        when( val response = appClient.sendCode(params)){
            is ApiResponse.Success -> emit(response.data)
            is ApiResponse.Failure.Error ->{
                val errorResponse = ErrorResponseMapper.map(response)
                onError("[Code: ${errorResponse.code}]: ${errorResponse.message}")
            }
            is ApiResponse.Failure.Exception ->{
                onError(response.message)
            }
        }
    }.onStart { onStart() }
        .onCompletion { onComplete() }
        .flowOn(ioDispatcher)

    @WorkerThread
    fun toRegister(
        onStart: () -> Unit,
        onComplete: () -> Unit,
        onError: (String?) -> Unit,
        params: Map<String, String>
    ): Flow<BaseResponse<UserInfo>> = flow {
        // A successful sign-up emits the wrapped UserInfo exactly once; failures follow
        // fetchCaptcha's handling.
        when( val response = appClient.signUp(params)){
            is ApiResponse.Success -> emit(response.data)
            is ApiResponse.Failure.Error ->{
                val errorResponse = ErrorResponseMapper.map(response)
                onError("[Code: ${errorResponse.code}]: ${errorResponse.message}")
            }
            is ApiResponse.Failure.Exception ->{
                onError(response.message)
            }
        }
    }.onStart { onStart() }
        .onCompletion { onComplete() }
        .flowOn(ioDispatcher)
}
