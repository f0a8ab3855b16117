/*
 * Fetches a live session's chat history as a cold Flow. A successful response is emitted once,
 * while HTTP errors and exceptions emit nothing and are reported as text through onError. onStart
 * and onComplete bracket each collection.
 */
package com.elvitec.tiyu.repository

import androidx.annotation.WorkerThread
import com.elvitec.tiyu.mapper.ErrorResponseMapper
import com.elvitec.tiyu.model.BaseResponse
import com.elvitec.tiyu.model.live.ChatMessage
import com.elvitec.tiyu.network.AppClient
import com.skydoves.sandwich.message
import com.skydoves.sandwich.suspendOnError
import com.skydoves.sandwich.suspendOnException
import com.skydoves.sandwich.suspendOnSuccess
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class ChatRepository@Inject constructor(
    private val appClient: AppClient,
    private val ioDispatcher: CoroutineDispatcher
): Repository{

    @WorkerThread
    fun chatHistory(
        onStart:() ->Unit,
        onComplete:()->Unit,
        onError:(String)->Unit,
        liveId: String
    ): Flow<BaseResponse<List<ChatMessage>>> = flow {
        val response = appClient.getChatMessages(liveId)
        response.suspendOnSuccess {
            emit(data)
        }.suspendOnError {
            // An error response becomes text such as "[Code: 404]: Not found", and the flow still
            // completes normally.
            val error = ErrorResponseMapper.map(this)
            onError("[Code: ${error.code}]: ${error.message}")
        }.suspendOnException {
            onError(message())
        }
    }.onStart {
        // flowOn sits below this operator, so this callback runs on ioDispatcher, not on the
        // collector's thread.
        onStart()
    }.onCompletion {
        // This also runs after an error, exception or cancellation, so any loading state cleared
        // here always ends.
        onComplete()
    }.flowOn(ioDispatcher)

}
