/*
 * Wraps PostRepository calls for topic tags, image and video uploads, cover upload and publishing.
 * Each call is launched in viewModelScope and collected with collectLatest. A result with code 200
 * goes to the matching LiveData, and other codes show a toast built from the response message,
 * except topic tags, where they are dropped. In every call the first two lambdas clear the
 * bindable isLoading flag, which starts true. The third lambda stores a message string: in
 * toastMessageLiveData for the video upload, in toastMessage otherwise.
 */
package com.elvitec.tiyu.ui.viewmodel

import androidx.databinding.Bindable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.elvitec.tiyu.ext.showToast
import com.elvitec.tiyu.model.video.AppAddImgBean
import com.elvitec.tiyu.model.video.TopicCommentTagsBean
import com.elvitec.tiyu.model.video.TopicPublishBean
import com.elvitec.tiyu.repository.PostRepository
import com.skydoves.bindables.BindingViewModel
import com.skydoves.bindables.bindingProperty
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import okhttp3.MultipartBody
import timber.log.Timber

@HiltViewModel
class PostViewModel @Inject constructor(private val postRepository: PostRepository) :
    BindingViewModel() {
    // 话题标签数据
    val topicCommentTags = MutableLiveData<List<TopicCommentTagsBean>>()

    // 视频数据
    val appAddVideoResult = MutableLiveData<AppAddImgBean>()

    // 图片URL数据
    val appAddImgResult = MutableLiveData<AppAddImgBean>()

    // 新增发布返回数据
    val topicPublishResult = MutableLiveData<TopicPublishBean>()

    /**
     * Only the video upload writes here, through postValue, which may be called off the main
     * thread.
     */
    var toastMessageLiveData = MutableLiveData<String>()

    /**
     * Starts true so bindings show loading until a callback clears it; nothing here sets it back
     * to true for later requests.
     */
    private val loadingProperty = bindingProperty(true)
    @get:Bindable
    var isLoading by loadingProperty

    private val toastMessageProperty = bindingProperty<String?>(null)
    @get:Bindable
    var toastMessage by toastMessageProperty

    init {
        Timber.d("init PostViewModel")
        // Tags are fetched once per ViewModel instance; calling getTopicCommentTags again
        // refreshes them.
        getTopicCommentTags()
    }

    // 获取话题标签
    fun getTopicCommentTags() {
        viewModelScope.launch {
            postRepository.getTopicCommentTags({
                isLoading = false
            }, {
                isLoading = false
            }, {
                toastMessage = it
            }).collectLatest {
                // Non-200 responses are ignored, so the previous tags stay in place.
                if (it.code == 200) {
                    topicCommentTags.value = it.data
                }
            }
        }
    }

    // 获取图片URL
    fun getAppAddImg(part: MultipartBody.Part, index:Int) {
        viewModelScope.launch {
            postRepository.getAppAddImg({
                isLoading = false
            }, {
                isLoading = false
            }, {
                toastMessage = it
            }, part).collectLatest {
                if (it.code == 200) {
                    // All image uploads share this LiveData, so observers tell results apart only
                    // by arrival order, and an inactive observer sees just the latest.
                    appAddImgResult.value = it.data
                } else {
                    // index only labels the failed upload in the toast; index 2 gives a message
                    // beginning with 第2.
                    showToast("第"+index+"上传时"+it.message+" 错误")
                }
            }
        }
    }

    // 提交视频
    fun getAppAddVideo(parts: MultipartBody.Part) {
        viewModelScope.launch {
            postRepository.getAppAddVideo({
                isLoading = false
            }, {
                isLoading = false
            }, {
                toastMessageLiveData.postValue(it)
            }, parts).collectLatest {
                if (it.code == 200) {
                    appAddVideoResult.value = it.data
                }else{
                    showToast(it.message)
                }
            }
        }
    }

    // 发布提交数据
    fun getTopicPublish(parts: MutableMap<String, String>) {
        viewModelScope.launch {
            postRepository.getTopicPublish({
                isLoading = false
            }, {
                isLoading = false
            }, {
                toastMessage = it
            }, parts).collectLatest {
                if (it.code == 200) {
                    topicPublishResult.value = it.data
                } else {
                    showToast(it.message)
                }
            }
        }
    }

    // 获取封面上传路径
    fun uploadCover(coverPath: String?) {
        viewModelScope.launch {
            postRepository.uploadCover({
                isLoading = false
            }, {
                isLoading = false
            }, {
                toastMessage = it
            }, coverPath).collectLatest {
                if (it.code == 200) {
                    // Only the path field is used; null data yields a null path.
                    setCoverPath(it.data?.path)
                } else {
                    showToast(it.message)
                }
            }
        }
    }

    fun setCoverPath(path: String?) {

    }

}
