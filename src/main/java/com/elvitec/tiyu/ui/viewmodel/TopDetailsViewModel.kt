/*
 * Holds a topic's details, the result of posting a comment and the emoji list in LiveData, which
 * screens read through the read-only getters. Loading and toast state are bindable properties with
 * private setters. Each action launches in viewModelScope and collects a repository flow. A code
 * of 200 publishes the data or runs the callback; any other code shows the response message as a
 * toast.
 */
package com.elvitec.tiyu.ui.viewmodel

import androidx.databinding.Bindable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.elvitec.tiyu.ext.getEmojiList
import com.elvitec.tiyu.ext.showToast
import com.elvitec.tiyu.model.video.DiscussListBean
import com.elvitec.tiyu.model.video.TopicListBean
import com.elvitec.tiyu.repository.TopicCommitRepository
import com.skydoves.bindables.BindingViewModel
import com.skydoves.bindables.bindingProperty
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject

/**
 * 话题详情：评论列表、发表评论、点赞，同 CommentViewModel 的做法
 */
@HiltViewModel
class TopDetailsViewModel @Inject constructor(private val repository: TopicCommitRepository) : BindingViewModel() {
    /**
     * Set only on a 200 response, so a failed reload keeps the topic shown before.
     */
    private val topicList = MutableLiveData<TopicListBean?>()
    private val discussList = MutableLiveData<DiscussListBean?>()
    private val emojiList = MutableLiveData<List<String>>()

    init {
        Timber.i("init TopDetailsViewModel")
        // Read once when the view model is created. If getEmojiList returns null, emojiList never
        // gets a value and its observers receive nothing.
        getEmojiList()?.let { emojiList.value = it }
    }

    @get:Bindable
    var isLoading by bindingProperty(false)
        private set

    @get:Bindable
    var toastMessage by bindingProperty<String?>(null)
        private set

    fun topicLiveData(): LiveData<TopicListBean?> = topicList
    fun discussLiveData(): LiveData<DiscussListBean?> = discussList
    fun emojiLiveData(): LiveData<List<String>> = emojiList

    /**
     * loadTopicDetails sets isLoading to true through its first lambda and never clears it itself.
     * Only this method or the lambdas in sendDiscuss set it back to false.
     */
    fun finishLoading() {
        isLoading = false
    }

    fun loadTopicDetails(params: Map<String, String>) {
        viewModelScope.launch {
            repository.getTopicCommentList({ isLoading = true }, {}, { toastMessage = it }, params).collect {
                if (it.code == 200) {
                    topicList.value = it.data
                } else {
                    showToast(it.message)
                }
            }
        }
    }

    /**
     * Changes no LiveData or bindable state, because all three repository lambdas are empty.
     * Success is reported only through onSuccess.
     */
    fun likeTopic(topicId: String, onSuccess: () -> Unit) {
        viewModelScope.launch {
            repository.getTopicLike({}, {}, {}, topicId).collect {
                if (it.code == 200) {
                    onSuccess()
                } else {
                    showToast(it.message)
                }
            }
        }
    }

    fun sendDiscuss(topicId: String, content: String) {
        viewModelScope.launch {
            repository.getTopicComment({ isLoading = false }, { isLoading = false }, { toastMessage = it }, topicId, content).collect {
                if (it.code == 200) {
                    // Replaces the previous value with this response's data. The success toast is
                    // shown on every 200.
                    discussList.value = it.data
                    showToast("评论成功，待审核通过后即可显示。")
                } else {
                    showToast(it.message)
                }
            }
        }
    }
}
