/*
 * Wraps three network calls (fetch a captcha, send a verification code, log in) as cold Flows that
 * run on an injected dispatcher. Each flow makes one client call and emits the response body only
 * on success. Failures go to the onError callback instead of the stream, so a failed call
 * completes with no emission. Nothing runs until the returned Flow is collected.
 */
package com.elvitec.tiyu.repository

import androidx.annotation.WorkerThread
import com.elvitec.tiyu.mapper.ErrorResponseMapper
import com.elvitec.tiyu.model.BaseResponse
import com.elvitec.tiyu.model.user.CaptchaBean
import com.elvitec.tiyu.model.user.UserInfo
import com.elvitec.tiyu.network.AppClient
import com.skydoves.sandwich.ApiResponse
import com.skydoves.sandwich.map
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import javax.inject.Inject

/**
 * onStart and onCompletion sit before flowOn, so every callback, onError included, runs on
 * ioDispatcher rather than the collector's thread.
 */
class LoginRepository @Inject constructor(
    private val client: AppClient,
    private val ioDispatcher: CoroutineDispatcher
) : Repository {

    @WorkerThread
    fun fetchCaptcha(
        onStart: () -> Unit,
        onComplete: () -> Unit,
        onError: (String?) -> Unit
    ): Flow<BaseResponse<CaptchaBean>> =
        flow {
            val response = client.getCaptcha()
            // The three checks are on mutually exclusive result types, so exactly one branch runs
            // per call.
            if (response is ApiResponse.Success) {
                emit(response.data)
            }
            if (response is ApiResponse.Failure.Error) {
                // Maps the error body to a code and message, so a code of 401 with message "x"
                // reaches onError as "[Code: 401]: x".
                val error = response.map(ErrorResponseMapper)
                onError("[Code: ${error.code}]: ${error.message}")
            }
            if (response is ApiResponse.Failure.Exception) {
                // The exception's message can be null, which is why onError takes a nullable
                // String.
                onError(response.message)
            }
        }.onStart { onStart() }
            .onCompletion { onComplete() }
            .flowOn(ioDispatcher)

    /**
     * Same callback and threading rules as fetchCaptcha; params go straight to sendCode.
     */
    @WorkerThread
    fun fetchVerification(
        onStart: () -> Unit,
        onComplete: () -> Unit,
        onError: (String?) -> Unit,
        params: Map<String, String>
    ): Flow<BaseResponse<String>> =
        flow {
            // params is forwarded unchanged; this method neither checks nor adds keys.
            val response = client.sendCode(params)
            if (response is ApiResponse.Success) {
                emit(response.data)
            }
            if (response is ApiResponse.Failure.Error) {
                val error = response.map(ErrorResponseMapper)
                onError("[Code: ${error.code}]: ${error.message}")
            }
            if (response is ApiResponse.Failure.Exception) {
                onError(response.message)
            }
        }.onStart { onStart() }
            .onCompletion { onComplete() }
            .flowOn(ioDispatcher)

    /**
     * Same rules as fetchCaptcha; params go straight to login.
     */
    @WorkerThread
    fun toLogin(
        onStart: () -> Unit,
        onComplete: () -> Unit,
        onError: (String?) -> Unit,
        params: Map<String, String>
    ): Flow<BaseResponse<UserInfo>> =
        flow {
            // On success the whole BaseResponse is emitted; any status inside its body is left for
            // the collector to check.
            val response = client.login(params)
            if (response is ApiResponse.Success) {
                emit(response.data)
            }
            if (response is ApiResponse.Failure.Error) {
                val error = response.map(ErrorResponseMapper)
                onError("[Code: ${error.code}]: ${error.message}")
            }
            if (response is ApiResponse.Failure.Exception) {
                onError(response.message)
            }
        }.onStart { onStart() }
            .onCompletion { onComplete() }
            .flowOn(ioDispatcher)
}
