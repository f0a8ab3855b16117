/*
 * Fetches basketball or football competition details for a match as cold flows, each making one
 * AppClient call when collected. A successful body is emitted once, while a failure emits nothing
 * and sends a message to the caller's onError instead. The onStart and onComplete callbacks
 * bracket each collection, and since they sit before flowOn, they run with the request on
 * ioDispatcher.
 */
package com.elvitec.tiyu.repository

import androidx.annotation.WorkerThread
import com.elvitec.tiyu.mapper.ErrorResponseMapper
import com.elvitec.tiyu.model.BaseResponse
import com.elvitec.tiyu.model.information.CompetitionBaskBean
import com.elvitec.tiyu.model.information.CompetitionFootBean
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

class CompetitionDetailsRepository @Inject constructor(
    private val appClient: AppClient,
    private val ioDispatcher: CoroutineDispatcher
) : Repository {

    @WorkerThread
    fun getBaskTeamReport(onStart: () -> Unit, onComplete: () -> Unit, onError: (String?) -> Unit, matchId: String)
            : Flow<BaseResponse<CompetitionBaskBean?>>
            = flow {
        // Nothing runs until the flow is collected, and each collection repeats the request.
        val response = appClient.getCompetitionBask(matchId)
        response.suspendOnSuccess {
            emit(data)
        }
        // Given a mapped code of 404 and the message Not Found, the caller receives "[Code: 404]:
        // Not Found".
        response.onError {
            val error = ErrorResponseMapper.map(this)
            onError("[Code: ${error.code}]: ${error.message}")
        }
        // Exceptions pass only their message, which may be null.
        response.onException {
            onError.invoke(this.message)
        }
    }.onStart { onStart() }
        .onCompletion { onComplete() }
        .flowOn(ioDispatcher)


    @WorkerThread
    fun getFootTeamReport(onStart: () -> Unit, onComplete: () -> Unit, onError: (String?) -> Unit, matchId: String)
            : Flow<BaseResponse<CompetitionFootBean?>>
            = flow {
        // Works like the basketball flow but uses a different endpoint and result type.
        val response = appClient.getCompetitionFoot(matchId)
        response.suspendOnSuccess {
            emit(data)
        }
        response.onError {
            val error = ErrorResponseMapper.map(this)
            onError("[Code: ${error.code}]: ${error.message}")
        }
        response.onException {
            onError.invoke(this.message)
        }
    }.onStart { onStart() }
        .onCompletion { onComplete() }
        .flowOn(ioDispatcher)


}
