/*
 * Loads match lists and match types for the UI. Each loader launches a coroutine in
 * viewModelScope, collects the repository flow and writes each emission's data into its LiveData,
 * which observers read through the getters. Loading and toast state are separate data-binding
 * properties.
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
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class SJBViewModel @Inject constructor(private val repository: IntelligenceRepository) : BindingViewModel() {
    //赛事列表
    private var matchList = MutableLiveData<MatchListBean>()
    //赛事类型
    private var matchTypes = MutableLiveData<List<MatchTypeBean>>()
    /**
     * Returns the mutable instance itself, so observers and writers share one holder.
     */
    fun getMatchListLiveData() = matchList
    fun getMatchTypesLiveData() = matchTypes
    //region   -----   loading
    private val loadingProperty = bindingProperty(false)
    /**
     * Bindable getter lets layouts observe this; bindingProperty raises change notifications on
     * each assignment.
     */
    @get:Bindable
    var isLoading by loadingProperty
    //endregion
    //region   -----   提示
    private val toastMessageProperty = bindingProperty<String?>(null)
    @get:Bindable
    var toastMessage by toastMessageProperty
    //endregion

    init {
        Timber.i("init IntelligenceViewModel")
    }
    //获取赛事列表
    fun getMatchList(params: Map<String, String>) {
        viewModelScope.launch {
            // viewModelScope runs on the main dispatcher, which setting value requires; the
            // callbacks do nothing, so only emitted items change state.
            repository.getMatchList(onStart = {}, onComplete = {}, onError = {}, params).collectLatest {
                getMatchListLiveData().value = it.data
            }
        }
    }

    //获取赛事类型
    fun getMatchType() {
        viewModelScope.launch {
            // Each call starts another collector, so repeated calls run side by side.
            repository.getMatchType(onStart = {}, onComplete = {}, onError = {}).collectLatest {
                getMatchTypesLiveData().value = it.data
            }
        }
    }
}
