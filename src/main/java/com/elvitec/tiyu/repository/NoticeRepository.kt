/*
 * Wraps two AppClient requests in cold flows that emit the response body only on success and
 * report failures through the caller's onError callback. Nothing runs until the flow is collected.
 * Because onStart and onCompletion sit before flowOn, both callbacks also run on ioDispatcher, not
 * on the collector's thread.
 */
package com.elvitec.tiyu.repository

import androidx.annotation.WorkerThread
import com.elvitec.tiyu.mapper.ErrorResponseMapper
import com.elvitec.tiyu.model.BaseResponse
import com.elvitec.tiyu.model.PageListBean
import com.elvitec.tiyu.model.home.BulletinDetailBean
import com.elvitec.tiyu.model.home.NoticeBean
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

class NoticeRepository @Inject constructor(
    private val appClient: AppClient,
    private val ioDispatcher: CoroutineDispatcher
) : Repository {

    @WorkerThread
    fun bulletinList(
        onStart: () -> Unit,
        onComplete: () -> Unit,
        onError: (String?) -> Unit,
        page: String
    ): Flow<BaseResponse<PageListBean<NoticeBean>>> = flow {
        val response: ApiResponse<BaseResponse<PageListBean<NoticeBean>>> = appClient.getNoticePage(page)
        // On an error or exception nothing is emitted, so the flow completes empty and the
        // collector learns of the failure only through onError.
        response.suspendOnSuccess {
            emit(data)
        }.onError {
            val error = ErrorResponseMapper.map(this)
            // A mapped code of 404 yields a string starting "[Code: 404]: " followed by the mapped
            // message.
            onError("[Code: ${error.code}]: ${error.message}")
        }.onException {
            // The exception message may be null, which the nullable callback parameter allows.
            onError(this.message)
        }
    }.onStart { onStart() }
        .onCompletion { onComplete() }
        .flowOn(ioDispatcher)

    @WorkerThread
    fun getBulletinDetail(
        onStart: () -> Unit,
        onComplete: () -> Unit,
        onError: (String?) -> Unit,
        id: String?
    ): Flow<BaseResponse<BulletinDetailBean>> = flow {
        // A null id is passed to the client unchanged.
        val response: ApiResponse<BaseResponse<BulletinDetailBean>> = appClient.getBulletinDetail(id)
        response.suspendOnSuccess {
            emit(data)
        }.onError {
            val error = ErrorResponseMapper.map(this)
            onError("[Code: ${error.code}]: ${error.message}")
        }.onException {
            onError(this.message)
        }
    }.onStart { onStart() }
        .onCompletion { onComplete() }
        .flowOn(ioDispatcher)
}
