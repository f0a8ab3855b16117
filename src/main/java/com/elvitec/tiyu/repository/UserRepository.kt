/*
 * Wraps each user-account call on AppClient in a cold Flow that emits the response body once on
 * success and reports failures only through the caller's onError callback. Every method follows
 * the same path: the flow builder awaits the suspend call on appClient, then tests the ApiResponse
 * as success, server error or exception, and exactly one of those branches runs. The onStart and
 * onCompletion hooks bracket each collection. Because they sit upstream of flowOn(ioDispatcher),
 * the network call and all three callbacks run on ioDispatcher rather than on the collector's
 * dispatcher. The methods share only the injected client and dispatcher, so they can be called in
 * any order.
 */
package com.elvitec.tiyu.repository

import androidx.annotation.WorkerThread
import com.elvitec.tiyu.mapper.ErrorResponseMapper
import com.elvitec.tiyu.model.BaseResponse
import com.elvitec.tiyu.model.user.AvatarBean
import com.elvitec.tiyu.model.user.CaptchaBean
import com.elvitec.tiyu.model.user.UserInfo
import com.elvitec.tiyu.network.AppClient
import com.skydoves.sandwich.ApiResponse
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
 * The dispatcher is a constructor parameter, so every flow here runs on whichever dispatcher the
 * injector supplies instead of one fixed in code.
 */
class UserRepository @Inject constructor(
    private val appClient: AppClient,
    private val ioDispatcher: CoroutineDispatcher
) : Repository {

    /**
     * base info
     */
    @WorkerThread
    fun getUserInfo(
        onStart: () -> Unit,
        onComplete: () -> Unit,
        onError: (String?) -> Unit
    ): Flow<BaseResponse<UserInfo>> = flow {
        // Nothing is sent until the returned Flow is collected, and each collection repeats the
        // request, so collecting twice calls getUserInfo twice.
        appClient.getUserInfo().let { response ->
            response.suspendOnSuccess {
                // data is the deserialized response body; it is emitted once, and then the flow
                // completes.
                emit(data)
            }
            // This branch covers responses the server answered unsuccessfully; nothing is emitted,
            // so a collector sees an empty flow and learns of the failure only through the
            // callback.
            response.onError {
                // The mapped error is flattened into one string. For example, code 500 with
                // message "Server Error" becomes "[Code: 500]: Server Error".
                ErrorResponseMapper.map(this).also { error ->
                    onError("[Code: ${error.code}]: ${error.message}")
                }
            }
            // Covers throwables raised while making the call; message can be null, which is why
            // onError takes String?. The exception is not rethrown, so the flow ends normally and
            // onComplete still fires.
            response.onException { onError(message) }
        }
    }.onStart { onStart() }
        .onCompletion { onComplete() }
        .flowOn(ioDispatcher)

    /**
     * 请求验证码
     */
    @WorkerThread
    fun fetchVerification(
        onStart: () -> Unit,
        onComplete: () -> Unit,
        onError: (String?) -> Unit,
        params: Map<String, String>
    ): Flow<BaseResponse<String>> = flow {
        // The params map is forwarded unchanged; which keys are required is decided by
        // AppClient.sendCode, not checked here.
        appClient.sendCode(params).let { response ->
            response.suspendOnSuccess {
                emit(data)
            }
            response.onError {
                ErrorResponseMapper.map(this).also { error ->
                    onError("[Code: ${error.code}]: ${error.message}")
                }
            }
            // As in getUserInfo, a failed send yields no emission, so the collector must not wait
            // for a value after onError.
            response.onException { onError(message) }
        }
    }.onStart { onStart() }
        .onCompletion { onComplete() }
        .flowOn(ioDispatcher)

    /**
     * 上传头像
     */
    @WorkerThread
    fun uploadAvatar(
        onStart: () -> Unit,
        onComplete: () -> Unit,
        onError: (String?) -> Unit,
        avatarPath: String?
    ): Flow<BaseResponse<AvatarBean>> = flow {
        // avatarPath is nullable and passed through without a check, so what a null path does is
        // up to AppClient.uploadAvatar.
        appClient.uploadAvatar(avatarPath).let { response ->
            response.suspendOnSuccess {
                emit(data)
            }
            response.onError {
                ErrorResponseMapper.map(this).also { error ->
                    onError("[Code: ${error.code}]: ${error.message}")
                }
            }
            response.onException { onError(message) }
        }
    }.onStart { onStart() }
        .onCompletion { onComplete() }
        .flowOn(ioDispatcher)

    @WorkerThread
    fun fetchCaptcha(
        onStart: () -> Unit,
        onComplete: () -> Unit,
        onError: (String?) -> Unit
    ): Flow<BaseResponse<CaptchaBean>> = flow {
        // Takes no input, and each collection requests a fresh captcha, so re-collecting an old
        // flow replaces the previous one.
        appClient.getCaptcha().let { response ->
            response.suspendOnSuccess {
                emit(data)
            }
            response.onError {
                ErrorResponseMapper.map(this).also { error ->
                    onError("[Code: ${error.code}]: ${error.message}")
                }
            }
            response.onException { onError(message) }
        }
    }.onStart { onStart() }
        .onCompletion { onComplete() }
        .flowOn(ioDispatcher)

    /**
     * 更换手机号
     */
    @WorkerThread
    fun changeMobile(
        onStart: () -> Unit,
        onComplete: () -> Unit,
        onError: (String?) -> Unit,
        params: Map<String, String>
    ): Flow<BaseResponse<UserInfo>> = flow {
        // On success, the emitted value carries a UserInfo from the response body; this method
        // keeps no copy of it.
        appClient.changeMobile(params).let { response ->
            response.suspendOnSuccess {
                emit(data)
            }
            response.onError {
                ErrorResponseMapper.map(this).also { error ->
                    onError("[Code: ${error.code}]: ${error.message}")
                }
            }
            response.onException { onError(message) }
        }
    }.onStart { onStart() }
        .onCompletion { onComplete() }
        .flowOn(ioDispatcher)

    @WorkerThread
    fun checkVerify(
        onStart: () -> Unit,
        onComplete: () -> Unit,
        onError: (String?) -> Unit,
        params: Map<String, String>
    ): Flow<BaseResponse<Any?>> = flow {
        // The payload is typed Any?, so collectors can read only the BaseResponse wrapper without
        // casting.
        appClient.checkVerify(params).let { response ->
            response.suspendOnSuccess {
                emit(data)
            }
            response.onError {
                ErrorResponseMapper.map(this).also { error ->
                    onError("[Code: ${error.code}]: ${error.message}")
                }
            }
            response.onException { onError(message) }
        }
    }.onStart { onStart() }
        .onCompletion { onComplete() }
        .flowOn(ioDispatcher)

    /**
     * 修改密码
     */
    @WorkerThread
    fun changePwd(
        onStart: () -> Unit,
        onComplete: () -> Unit,
        onError: (String?) -> Unit,
        params: Map<String, String>
    ): Flow<BaseResponse<Any?>> = flow {
        // The same single-emission and callback-only failure rules apply; callers should react to
        // a password change only after a value arrives.
        appClient.changePassword(params).let { response ->
            response.suspendOnSuccess {
                emit(data)
            }
            response.onError {
                ErrorResponseMapper.map(this).also { error ->
                    onError("[Code: ${error.code}]: ${error.message}")
                }
            }
            response.onException { onError(message) }
        }
    }.onStart { onStart() }
        .onCompletion { onComplete() }
        .flowOn(ioDispatcher)

    @WorkerThread
    fun disableStr(
        onStart: () -> Unit,
        onComplete: () -> Unit,
        onError: (String?) -> Unit,
        disableStr: String
    ): Flow<BaseResponse<Any?>> = flow {
        // The string parameter shares the method's name and is handed as is to appClient.disable.
        appClient.disable(disableStr).let { response ->
            response.suspendOnSuccess {
                emit(data)
            }
            response.onError {
                ErrorResponseMapper.map(this).also { error ->
                    onError("[Code: ${error.code}]: ${error.message}")
                }
            }
            response.onException { onError(message) }
        }
    }.onStart { onStart() }
        .onCompletion { onComplete() }
        .flowOn(ioDispatcher)

    /**
     * 修改用户信息
     */
    @WorkerThread
    fun modifyInfo(
        onStart: () -> Unit,
        onComplete: () -> Unit,
        onError: (String?) -> Unit,
        params: Map<String, String>
    ): Flow<BaseResponse<UserInfo>> = flow {
        // Like changeMobile, a success yields the UserInfo returned by the server for the
        // submitted params.
        appClient.modifyInfo(params).let { response ->
            response.suspendOnSuccess {
                emit(data)
            }
            response.onError {
                ErrorResponseMapper.map(this).also { error ->
                    onError("[Code: ${error.code}]: ${error.message}")
                }
            }
            response.onException { onError(message) }
        }
    }.onStart { onStart() }
        .onCompletion { onComplete() }
        .flowOn(ioDispatcher)

    /**
     * 退出登录
     */
    @WorkerThread
    fun userLogOut(
        onStart: () -> Unit,
        onComplete: () -> Unit,
        onError: (String?) -> Unit
    ): Flow<BaseResponse<Any?>> = flow {
        // No local session state is cleared here, so on success any cleanup has to happen in the
        // collector.
        appClient.logout().let { response ->
            response.suspendOnSuccess {
                emit(data)
            }
            response.onError {
                ErrorResponseMapper.map(this).also { error ->
                    onError("[Code: ${error.code}]: ${error.message}")
                }
            }
            response.onException { onError(message) }
        }
    }.onStart { onStart() }
        .onCompletion { onComplete() }
        .flowOn(ioDispatcher)

    @WorkerThread
    fun verifyInfo(
        onStart: () -> Unit,
        onComplete: () -> Unit,
        onError: (String?) -> Unit,
        params: Map<String, String>
    ): Flow<BaseResponse<UserInfo>> = flow {
        // The params map goes to appClient.verifyInfo untouched, and a success emits a
        // BaseResponse wrapping UserInfo.
        appClient.verifyInfo(params).let { response ->
            response.suspendOnSuccess {
                emit(data)
            }
            response.onError {
                ErrorResponseMapper.map(this).also { error ->
                    onError("[Code: ${error.code}]: ${error.message}")
                }
            }
            response.onException { onError(message) }
        }
    }.onStart { onStart() }
        .onCompletion { onComplete() }
        .flowOn(ioDispatcher)

    /**
     * 忘记密码
     */
    @WorkerThread
    fun forgetPwd(
        onStart: () -> Unit,
        onComplete: () -> Unit,
        onError: (String?) -> Unit,
        params: Map<String, String>
    ): Flow<BaseResponse<Any?>> = flow {
        // onCompletion also runs when the collector cancels, so onComplete may fire even though
        // neither a value nor onError was delivered.
        appClient.forgetPassword(params).let { response ->
            response.suspendOnSuccess {
                emit(data)
            }
            response.onError {
                ErrorResponseMapper.map(this).also { error ->
                    onError("[Code: ${error.code}]: ${error.message}")
                }
            }
            response.onException { onError(message) }
        }
    }.onStart { onStart() }
        .onCompletion { onComplete() }
        .flowOn(ioDispatcher)
}
