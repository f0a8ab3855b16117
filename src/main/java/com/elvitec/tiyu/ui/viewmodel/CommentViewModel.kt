/*
 * Runs topic comment requests against VideoRepository inside viewModelScope coroutines. Each
 * method passes three callbacks to the repository, collects the returned flow and branches on a
 * response code of 200. The bindable isLoading and toastMessage are written only through those
 * callbacks, and sendTopicComment also publishes its result through discussList.
 */
package com.elvitec.tiyu.ui.viewmodel

import androidx.databinding.Bindable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.elvitec.tiyu.ext.showToast
import com.elvitec.tiyu.model.video.DiscussListBean
import com.elvitec.tiyu.model.video.TopicListBean
import com.elvitec.tiyu.repository.VideoRepository
import com.skydoves.bindables.BindingViewModel
import com.skydoves.bindables.bindingProperty
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject

@HiltViewModel
class CommentViewModel @Inject constructor(private val videoRepository: VideoRepository) : BindingViewModel() {
    /**
     * Only sendTopicComment writes this, and only after a code 200 response.
     */
    var discussList = MutableLiveData<DiscussListBean>()
    init {
        Timber.i("init CommentViewModel")
    }

    @get:Bindable
    var isLoading by bindingProperty(false)
        private set

    @get:Bindable
    var toastMessage by bindingProperty<String?>(null)
        private set

    /**
     * params is forwarded unchanged, and onSuccess gets the possibly null data once for each
     * emitted item with code 200.
     */
    fun getTopicCommentList(params: Map<String, String>,onSuccess:(TopicListBean?)->Unit= {}) {
        viewModelScope.launch {
            videoRepository.getTopicCommentList(
                {isLoading=false},
                {isLoading=false},
                {toastMessage=it},
                params
            ).collect {
                if(it.code==200){
                    onSuccess(it.data)
                }
                    showToast(it.message)
            }
        }
    }

    /**
     * The three callbacks do nothing, so this call never changes isLoading or toastMessage, and
     * failures show only through showToast.
     */
    fun getTopicLike(topicId: String,onSuccess:()->Unit= {}){
        viewModelScope.launch {
            videoRepository.getTopicLike(
                {},
                {},
                {},
                topicId= topicId,
            ).collect {
                if(it.code==200){
                    onSuccess()
                }else{
                    showToast(it.message)
                }
            }
        }
    }

    /**
     * On success this replaces discussList's value with the response data and then shows a fixed
     * toast.
     */
    fun sendTopicComment(topicId: String, content:String){
        viewModelScope.launch {
            videoRepository.getTopicComment(
                {isLoading=false},
                {isLoading=false},
                {toastMessage=it},
                topicId= topicId,
                content = content
            ).collect {
                if(it.code==200){
                    discussList.value = it.data
                    showToast("评论成功，待审核通过后即可显示。")
                }else{
                    showToast(it.message)
                }
            }
        }
    }

}
