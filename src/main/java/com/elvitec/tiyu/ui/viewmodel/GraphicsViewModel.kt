/*
 * Loads topic tags from the graphics repository and publishes them through LiveData. getTopicList
 * starts a coroutine in viewModelScope and collects the repository flow with collectLatest. Each
 * response's data is written to topicTags.
 */
package com.elvitec.tiyu.ui.viewmodel

import androidx.databinding.Bindable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.elvitec.tiyu.model.video.TopicTagsBean
import com.elvitec.tiyu.repository.GraphicsRepository
import com.skydoves.bindables.BindingViewModel
import com.skydoves.bindables.bindingProperty
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class GraphicsViewModel @Inject constructor(
    private val graphicsRepository: GraphicsRepository
) : BindingViewModel() {
    @get:Bindable
    var isLoading by bindingProperty(false)

    @get:Bindable
    var toastMessage by bindingProperty<String?>(null)
    /**
     * Holds no value until getTopicList gets its first response; each later response replaces the
     * list.
     */
    var topicTags: MutableLiveData<List<TopicTagsBean>> = MutableLiveData()

    init {
        Timber.d("init GraphicsViewModel")
    }

    fun getTopicList() {
        viewModelScope.launch {

            // All three callbacks are no-ops, so loading state and errors are not shown from here.
            graphicsRepository.getTopicTags(
                onStart = {},
                onComplete = {},
                onError = {}).collectLatest { response ->
                topicTags.value = response.data }


        }

    }
}
