/*
 * Loads live-match details, game-match details and a paged topic list from VideoRepository and
 * hands them to the UI through LiveData holders, alongside two bindable properties. Each request
 * method launches a coroutine in viewModelScope, collects the repository flow and writes each
 * emitted item's data into its holder. The matching no-argument overload returns that holder for
 * observers.
 */
package com.elvitec.tiyu.ui.viewmodel

import androidx.databinding.Bindable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.elvitec.tiyu.model.PageListBean
import com.elvitec.tiyu.model.live.GameMatchBean
import com.elvitec.tiyu.model.live.LiveMatchBean
import com.elvitec.tiyu.model.video.VideoBean
import com.elvitec.tiyu.repository.VideoRepository
import com.skydoves.bindables.BindingViewModel
import com.skydoves.bindables.bindingProperty
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class LiveViewModel @Inject constructor(
    private val videoRepository: VideoRepository
) : BindingViewModel() {

    init {
        Timber.i("init LiveViewModel")

    }


    /**
     * The Bindable getter lets data-binding layouts observe changes; starts false.
     */
    @get:Bindable
    var isLoading by bindingProperty(false)

    @get:Bindable
    var toastMessage by bindingProperty<String?>(null)

    /**
     * These holders are private; callers reach them through the no-argument getters, which return
     * the same mutable instance on every call.
     */
    private val topicList: MutableLiveData<PageListBean<VideoBean>> = MutableLiveData()
    private val matchDetails: MutableLiveData<LiveMatchBean> = MutableLiveData()
    private val gameMatchDetails: MutableLiveData<GameMatchBean> = MutableLiveData()


    fun getGameMatchDetails(): MutableLiveData<GameMatchBean> {
        return this.gameMatchDetails
    }

    fun getGameMatchDetails(matchId: String) {
        viewModelScope.launch {
            videoRepository.getGameMatchDetails({ }, {}, {}, matchId)
                .collectLatest {
                    // Assigning value is allowed here because viewModelScope runs on the main
                    // dispatcher.
                    getGameMatchDetails().value = it.data
                }
        }
    }

    fun getMatchDetails(): MutableLiveData<LiveMatchBean> {
        return this.matchDetails
    }

    fun getMatchDetails(matchId: String) {
        viewModelScope.launch {
            videoRepository.getMatchDetails({ }, {}, {}, matchId)
                .collectLatest {
                    getMatchDetails().value = it.data
                }
        }
    }

    /**
     * Each call starts a separate coroutine, so overlapping calls can both write topicList, and
     * whichever emits last wins.
     */
    fun getTopicList(queryParams: Map<String, String>) {
        viewModelScope.launch {
            videoRepository.getTopicList({ }, {
            }, {
            }, queryParams).collectLatest {
                getTopicList().value = it.data
            }
        }
    }

    fun getTopicList(): MutableLiveData<PageListBean<VideoBean>> {
        return this.topicList
    }

}
