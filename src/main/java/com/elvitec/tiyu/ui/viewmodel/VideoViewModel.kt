/*
 * Holds state for topic, comment and discussion requests made through VideoRepository. Four
 * LiveData fields receive response data, and the bindable isLoading and toastMessage are set from
 * the repository's start, complete and error callbacks. Methods here launch their own coroutine in
 * viewModelScope, while the extension functions in this package suspend and need the caller's
 * coroutine. Where the response code is checked, 200 feeds LiveData or a callback, and other codes
 * toast the response message.
 */
package com.elvitec.tiyu.ui.viewmodel

import androidx.databinding.Bindable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.elvitec.tiyu.ext.showToast
import com.elvitec.tiyu.model.PageListBean
import com.elvitec.tiyu.model.video.DiscussListBean
import com.elvitec.tiyu.model.video.TopicListBean
import com.elvitec.tiyu.model.video.VideoBean
import com.elvitec.tiyu.repository.VideoRepository
import com.skydoves.bindables.BindingViewModel
import com.skydoves.bindables.bindingProperty
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject

/**
 * The repository is internal so this package's extension functions can call it.
 */
@HiltViewModel
class VideoViewModel @Inject constructor(
    internal val repository: VideoRepository
) : BindingViewModel() {
    /**
     * Set through value, which LiveData allows only on the main thread, where viewModelScope
     * launches.
     */
    var topicListLiveData = MutableLiveData<PageListBean<VideoBean>>()
    var userPublishLiveData = MutableLiveData<PageListBean<VideoBean>>()
    var topicCommentLiveData = MutableLiveData<TopicListBean>()
    var discussLiveData = MutableLiveData<DiscussListBean>()

    @get:Bindable
    var isLoading by bindingProperty(false)

    /**
     * Holds the error text passed to a repository's onError callback.
     */
    @get:Bindable
    var toastMessage by bindingProperty<String?>(null)

    init {
        MutableLiveData<Any>()
        Timber.d("init VideoViewModel")
    }

    /**
     * The comment list goes to topicCommentLiveData only on code 200.
     */
    fun getTopicCommentList(params: Map<String, String>) {
        viewModelScope.launch {
            repository.getTopicCommentList(
                onStart = { isLoading = false },
                onComplete = { isLoading = false },
                onError = { toastMessage = it },
                params = params
            ).collect {
                if (it.code == 200) {
                    topicCommentLiveData.value = it.data
                } else {
                    showToast(it.message)
                }
            }
        }
    }

    fun sendTopicComment(topicId: String, content: String) {
        viewModelScope.launch {
            repository.getTopicComment(
                onStart = { isLoading = false },
                onComplete = { isLoading = false },
                onError = { toastMessage = it },
                topicId = topicId,
                content = content
            ).collect {
                // A successful send stores the returned discussion data and shows a fixed toast.
                if (it.code == 200) {
                    discussLiveData.value = it.data
                    showToast("\u8bc4\u8bba\u6210\u529f\uff0c\u5f85\u5ba1\u6838\u901a\u8fc7\u540e\u5373\u53ef\u663e\u793a\u3002")
                } else {
                    showToast(it.message)
                }
            }
        }
    }

    /**
     * Shows a fixed toast with no request or state change.
     */
    fun showHiddenCommentTip() {
        showToast("\u90e8\u5206\u8bc4\u8bba\u4e0d\u53ef\u89c1\uff0c\u5f85\u5ba1\u6838\u901a\u8fc7\u540e\u5373\u53ef\u663e\u793a\u3002")
    }

}
