/*
 * Loads topic banners and topic or user-published video pages from TopicRepository, exposes them
 * to the UI through LiveData, and handles liking a topic. Each public method launches a coroutine
 * in viewModelScope and collects the repository flow, which ends when the ViewModel is cleared.
 * loadTopicList and loadUserPublish share topicVideos, so whichever emits last wins.
 */
package com.elvitec.tiyu.ui.viewmodel

import androidx.databinding.Bindable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.elvitec.tiyu.ext.showToast
import com.elvitec.tiyu.model.PageListBean
import com.elvitec.tiyu.model.video.TopicBannerBean
import com.elvitec.tiyu.model.video.VideoBean
import com.elvitec.tiyu.repository.TopicRepository
import com.skydoves.bindables.BindingViewModel
import com.skydoves.bindables.bindingProperty
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * 专题viewmodel
 */
@HiltViewModel
class TopicViewModel @Inject constructor(
    private val repository: TopicRepository
) : BindingViewModel() {

    /**
     * Shared by loadTopicList and loadUserPublish, so observers cannot tell which request produced
     * the current page.
     */
    var topicVideos: MutableLiveData<PageListBean<VideoBean>> = MutableLiveData()
    var banners: MutableLiveData<List<TopicBannerBean>> = MutableLiveData()

    @get:Bindable
    var isLoading: Boolean by bindingProperty(false)

    @get:Bindable
    var toastMessage: String? by bindingProperty<String?>(null)

    init {
        Timber.i("init TopicViewModel")
    }

    // 请求banner
    fun loadTopicBanners() {
        viewModelScope.launch {
            repository.getTopicBanners({}, {}, {}).collectLatest {
                banners.value = it.data
            }
        }
    }

    // 点赞专题，成功时回调 onSuccess，否则提示服务端消息
    fun likeTopic(topicId: String, onSuccess: () -> Unit) {
        viewModelScope.launch {
            // The three empty lambdas leave the repository's callback slots as no-ops here.
            repository.getTopicLike({}, {}, {}, topicId).collectLatest {
                // Only code 200 counts as success; any other code shows the server message and
                // onSuccess is never called.
                if (it.code == 200) {
                    onSuccess.invoke()
                } else {
                    showToast(it.message)
                }
            }
        }
    }

    // 请求专题相关视频
    fun loadTopicList(params: Map<String, String>) {
        viewModelScope.launch {
            repository.getTopicList({}, {}, {}, params).collectLatest {
                // Each emission replaces the previous page; no pages are merged here.
                topicVideos.value = it.data
            }
        }
    }

    // 请求上传相关视频
    fun loadUserPublish(params: Map<String, String>) {
        viewModelScope.launch {
            repository.getUserPublish({}, {}, {}, params).collectLatest {
                topicVideos.value = it.data
            }
        }
    }
}
