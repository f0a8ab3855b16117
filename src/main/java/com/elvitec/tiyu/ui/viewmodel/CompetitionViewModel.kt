/*
 * Loads competition types and intelligence lists from the repository and publishes them to
 * observers. Each request launches a coroutine in viewModelScope, collects the repository flow and
 * writes each emission's data field into its LiveData. Both requests share isLoading and
 * toastMessage: the repository's onStart and onComplete callbacks toggle loading, and onError
 * stores the message for binding.
 */
package com.elvitec.tiyu.ui.viewmodel

import androidx.databinding.Bindable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.elvitec.tiyu.model.information.CompetitionTypesBean
import com.elvitec.tiyu.model.information.IntelligenceListBean
import com.elvitec.tiyu.repository.CompetitionRepository
import com.skydoves.bindables.BindingViewModel
import com.skydoves.bindables.bindingProperty
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * 体育资讯
 */
@HiltViewModel
class CompetitionViewModel @Inject constructor(
    private val competitionRepository: CompetitionRepository
) : BindingViewModel() {

    /**
     * The getter returns this same mutable instance, so any holder of it can also set its value.
     */
    private var competitionTypes: MutableLiveData<CompetitionTypesBean> = MutableLiveData()

    private var intelligenceList: MutableLiveData<IntelligenceListBean> = MutableLiveData()

    // 提供情报列表的LiveData
    fun getIntelligenceLiveData(): MutableLiveData<IntelligenceListBean> {
        return intelligenceList
    }

    // 提供赛事类型的LiveData
    fun getCompetitionTypesLiveData(): MutableLiveData<CompetitionTypesBean> {
        return competitionTypes
    }

    init {
        Timber.d("init CompetitionViewModel")
    }

    // 数据绑定
    @get:Bindable
    var isLoading: Boolean by bindingProperty(true)  // 加载中标志
        /**
         * Starts true before any request runs; only the repository callbacks here change it.
         */
        private set

    @get:Bindable
    var isEnableCaptcha: Boolean by bindingProperty(true)  // 是否启用验证码
        private set

    @get:Bindable
    var toastMessage: String? by bindingProperty(null)  // 提示信息
        /**
         * Holds the most recent onError text; nothing in this class clears it after a later
         * success.
         */
        private set

    /**
     * 按标签获取赛事类型
     *
     * @param tab 标签
     */
    fun getCompetitionTypes(tab: String) {
        // 在ViewModel中使用viewModelScope启动协程
        viewModelScope.launch {
            // collectLatest cancels the previous block when a newer emission arrives, though the
            // block only assigns .value. viewModelScope runs on the main thread, which permits a
            // direct .value set. Repeated calls start independent coroutines, and the last
            // emission to arrive wins.
            competitionRepository.getCompetitionTypes(
                onStart = {
                    isLoading = true
                },
                onComplete = {
                    isLoading = false
                },
                onError = { toastMsg ->
                    toastMessage = toastMsg
                },
                tab = tab
            ).collectLatest { data ->
                // 将响应中的数据赋给LiveData
                getCompetitionTypesLiveData().value = data.data
            }
        }
    }

    /**
     * 按请求参数获取情报列表
     *
     * @param params 请求参数
     */
    fun getIntelligenceList(params: Map<String, String>) {
        // 在ViewModel中使用viewModelScope启动协程
        viewModelScope.launch {
            // The params map is passed through unchanged. If this overlaps a types request,
            // whichever onComplete fires first sets isLoading to false.
            competitionRepository.getIntelligenceList(
                onStart = {
                    isLoading = true
                },
                onComplete = {
                    isLoading = false
                },
                onError = { toastMsg ->
                    toastMessage = toastMsg
                },
                params = params
            ).collectLatest { data ->
                // 将响应中的数据赋给LiveData
                getIntelligenceLiveData().value = data.data
            }
        }
    }
}
