/*
 * Wraps three AppClient calls (adding a comment, fetching a topic list, liking a topic) as cold
 * Flows that do nothing until collected. Each flow calls the client once and emits the response
 * data only on success. HTTP errors are mapped by ErrorResponseMapper into a "[Code: x]: message"
 * string, and exceptions pass their message, to the caller's onError. onStart and onComplete
 * bracket every collection, so callers can show and hide loading state.
 */
package com.elvitec.tiyu.repository

import androidx.annotation.WorkerThread
import com.elvitec.tiyu.mapper.ErrorResponseMapper
import com.elvitec.tiyu.model.BaseResponse
import com.elvitec.tiyu.model.video.DiscussListBean
import com.elvitec.tiyu.model.video.TopicListBean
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

class TopicCommitRepository  @Inject constructor(
	private val appClient:AppClient,
	private val ioDispatcher: CoroutineDispatcher,):Repository {
		/**
		 * Posts content for topicId through addComment and emits the returned discussion data; the
		 * callbacks fire when the flow is collected, not when this method is called.
		 */
		@WorkerThread
		fun getTopicComment(onStart: () -> Unit,
		                    onComplete: () -> Unit,
		                    onError: (String?) -> Unit,
		                    topicId: String,
		                    content: String,): Flow<BaseResponse<DiscussListBean?>> {
			return flow { 
				val response = appClient.addComment(topicId,content)
				// On an error or exception nothing is emitted, so collectors get an empty flow and
				// learn of the failure only through onError.
				response.suspendOnSuccess { emit(data) }
				response.onError { val errorSource = ErrorResponseMapper.map(this)
					onError("[Code: ${errorSource.code}]: ${errorSource.message}")  
				}
				response.onException { onError(message) }
			}	.onStart { onStart() }
				.onCompletion { onComplete() }
				.flowOn(ioDispatcher)
		}

	@WorkerThread
	fun getTopicCommentList(onStart: () -> Unit,
	                    onComplete: () -> Unit,
	                    onError: (String?) -> Unit,
	                    params: Map<String, String>,): Flow<BaseResponse<TopicListBean?>> {
		return flow { 
			// params go to getTopicList unchanged, with the same success and error handling as
			// getTopicComment.
			val response = appClient.getTopicList(params)
			response.suspendOnSuccess { emit(data) }
			response.onError { val errorSource = ErrorResponseMapper.map(this)
				onError("[Code: ${errorSource.code}]: ${errorSource.message}")  
			}
			response.onException { onError(message) }
		}	.onStart { onStart() }
			.onCompletion { onComplete() }
			.flowOn(ioDispatcher)
	}

	/**
	 * Sends topicId to likeTopic and emits the untyped response data on success.
	 */
	@WorkerThread
	fun getTopicLike(onStart: () -> Unit,
	                            onComplete: () -> Unit,
	                            onError: (String?) -> Unit,
	                            topicId: String): Flow<BaseResponse<Any?>> {
		return flow {
			val response = appClient.likeTopic(topicId)
			response.suspendOnSuccess { emit(data) }
			response.onError { val errorSource = ErrorResponseMapper.map(this)
				onError("[Code: ${errorSource.code}]: ${errorSource.message}")
			}
			response.onException { onError(message) }
		}	.onStart { onStart() }
			.onCompletion { onComplete() }
			.flowOn(ioDispatcher)
	}
}
