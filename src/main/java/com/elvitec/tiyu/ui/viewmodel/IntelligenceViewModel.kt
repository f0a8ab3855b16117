/*
 * Loads match types and match lists from the repository and exposes them as LiveData for the UI.
 * Each fetch launches a coroutine in viewModelScope and collects the repository's flow, writing
 * each emission's data into its LiveData.
 */
package com.elvitec.tiyu.ui.viewmodel

import androidx.databinding.Bindable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.elvitec.tiyu.model.information.MatchListBean
import com.elvitec.tiyu.model.information.MatchTypeBean
import com.elvitec.tiyu.repository.IntelligenceRepository
import com.skydoves.bindables.BindingViewModel
import com.skydoves.bindables.bindingProperty
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class IntelligenceViewModel @Inject constructor(private val repository: IntelligenceRepository) :
    BindingViewModel() {

    var matchTypes = MutableLiveData<List<MatchTypeBean>>()
    var matchList = MutableLiveData<MatchListBean>()

    /**
     * bindingProperty notifies data binding whenever the value changes.
     */
    @get:Bindable
    var isLoading by bindingProperty(false)

    @get:Bindable
    var toastMessage by bindingProperty<String?>(null)

    init {
        Timber.i("init IntelligenceViewModel")
    }

    /**
     * 获取赛事类型
     */
    fun getMatchType() {
        // The coroutine is cancelled when the view model is cleared, which stops collection.
        viewModelScope.launch {
            repository.getMatchType(
                {
                },
                {
                },
                {
                }).collect {
                // viewModelScope runs on the main dispatcher, so assigning value directly is
                // allowed; each emission replaces the previous list.
                matchTypes.value = it.data
            }
        }
    }

    /**
     * 获取赛事列表
     */
    fun getMatchList(params: Map<String, String>) {
        viewModelScope.launch {
            repository.getMatchList({},{},{},params)
                .collect {
                    // A null data field still replaces the previous match list.
                    matchList.value = it.data
                }
        }
    }
}
