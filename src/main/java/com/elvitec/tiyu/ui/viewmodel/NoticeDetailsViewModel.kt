/*
 * Hilt view model that loads one bulletin's detail by id and exposes it as LiveData, with bindable
 * loading and toast properties for data binding. The load coroutine collects the repository flow
 * and writes each result into the LiveData that the getter hands to observers.
 */
package com.elvitec.tiyu.ui.viewmodel

import androidx.databinding.Bindable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.elvitec.tiyu.model.home.BulletinDetailBean
import com.elvitec.tiyu.repository.NoticeRepository
import com.skydoves.bindables.BindingViewModel
import com.skydoves.bindables.bindingProperty
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * 通知详情 viewModel
 */
@HiltViewModel
class NoticeDetailsViewModel @Inject constructor(private val repository: NoticeRepository) :
    BindingViewModel() {

    // 详情数据
    private var bulletinDetail: MutableLiveData<BulletinDetailBean> = MutableLiveData()

    /** 加载状态 */
    private val loadingProperty = bindingProperty(false)
    /**
     * The annotation targets the getter so data binding can observe it, and the property delegate
     * raises change notifications on every set.
     */
    @get:Bindable
    var isLoading: Boolean by loadingProperty

    /** Toast 提示 */
    private val toastMessageProperty = bindingProperty<String?>(null)
    @get:Bindable
    var toastMessage: String? by toastMessageProperty

    /** 获取详情 */
    fun loadBulletinDetail(id: String?) {
        // viewModelScope cancels this collection when the view model is cleared.
        viewModelScope.launch {
            repository.getBulletinDetail(
                onStart = {

                },
                onError = {},
                onComplete = {},
                id = id
            ).collect{
                // Collection runs on viewModelScope's main dispatcher, so setting value directly
                // is allowed; each emission replaces the previous detail.
                bulletinDetail.value = it.data
            }
        }
    }

    /**
     * Returns the same instance that is updated, so observers attached here receive later loads.
     */
    fun getBulletinDetail(): MutableLiveData<BulletinDetailBean> {
        return bulletinDetail
    }

}
