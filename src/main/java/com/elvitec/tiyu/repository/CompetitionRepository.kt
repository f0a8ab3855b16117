/*
 * Fetches competition types and an intelligence list from AppClient as cold flows that run only
 * when collected. Both methods share one shape: call the client, emit the response data on
 * success, and turn failures into an onError string instead of emitting. Because flowOn comes
 * last, the client call, onStart and onComplete callbacks all run on ioDispatcher, so callers must
 * switch threads before touching UI.
 */
package com.elvitec.tiyu.repository

import androidx.annotation.WorkerThread
import com.elvitec.tiyu.mapper.ErrorResponseMapper
import com.elvitec.tiyu.model.BaseResponse
import com.elvitec.tiyu.model.information.CompetitionTypesBean
import com.elvitec.tiyu.model.information.IntelligenceListBean
import com.elvitec.tiyu.network.AppClient
import com.skydoves.sandwich.ApiResponse
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class CompetitionRepository @Inject constructor(
    private val client: AppClient,
    private val ioDispatcher: CoroutineDispatcher
): Repository {

    /*
    获取赛事类型
     */
    @WorkerThread
    fun getCompetitionTypes(
        onStart:() -> Unit,
        onComplete:() -> Unit,
        onError:(String?) -> Unit,
        tab:String
    ):Flow<BaseResponse<CompetitionTypesBean>> = flow {
        val response = client.getCompetitionTypes(tab)

        // On any failure nothing is emitted, so the collector sees only onComplete firing.
        if (response is ApiResponse.Success) {
            emit(response.data)
        }

        if (response is ApiResponse.Failure.Error) {
            val error = ErrorResponseMapper.map(response)
            // For example, a mapped error with code 404 and message "missing" becomes "[Code:
            // 404]: missing".
            onError("[Code: ${error.code}]: ${error.message}")
        }
        // The message here may be null, which is why onError takes String?.
        if (response is ApiResponse.Failure.Exception) onError(response.message)
    }.onStart { onStart() }.onCompletion { onComplete() }.flowOn(ioDispatcher)


    /*
    获取情报列表
     */
    @WorkerThread
    fun getIntelligenceList(
        onStart:() -> Unit,
        onComplete:() -> Unit,
        onError:(String?) -> Unit,
        params:Map<String, String>
    ):Flow<BaseResponse<IntelligenceListBean>> = flow {
        val response = client.getIntelligenceList(params)

        if (response is ApiResponse.Success) {
            emit(response.data)
        }

        // Failures are handled exactly as in getCompetitionTypes.
        if (response is ApiResponse.Failure.Error) {
            val error = ErrorResponseMapper.map(response)
            onError("[Code: ${error.code}]: ${error.message}")
        }
        if (response is ApiResponse.Failure.Exception) onError(response.message)
    }.onStart { onStart() }.onCompletion { onComplete() }.flowOn(ioDispatcher)

}
