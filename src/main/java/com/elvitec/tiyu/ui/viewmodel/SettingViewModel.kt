/*
 * Holds settings-screen state: a bindable cache-size string that is refreshed on demand, and a
 * LiveData that receives the result of logging out. refreshCacheSize reads the size through
 * CacheManage with the given Context. userLogOut collects the repository flow in viewModelScope
 * and posts each result's data.
 */
package com.elvitec.tiyu.ui.viewmodel

import android.content.Context
import androidx.databinding.Bindable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.elvitec.tiyu.repository.SettingRepository
import com.elvitec.tiyu.utils.CacheManage
import com.skydoves.bindables.BindingViewModel
import com.skydoves.bindables.bindingProperty
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class SettingViewModel @Inject constructor(
    private val settingRepository: SettingRepository
) : BindingViewModel() {
    init {
        Timber.i("init SettingViewModel")
    }

    /**
     * Shows "0M" until refreshCacheSize runs. Unlike the other bindables, its setter is public.
     */
    @get:Bindable
    var cacheData: String? by bindingProperty("0M")

    @get:Bindable
    var isLoading: Boolean by bindingProperty(false)
        private set

    @get:Bindable
    var toastMessage: String? by bindingProperty(null)
        private set

    fun refreshCacheSize(context: Context) {
        cacheData = CacheManage.getTotalCacheSize(context)
    }

    /** 退出登录 */
    var logoutLiveData = MutableLiveData<Any?>()

    fun userLogOut() {
        viewModelScope.launch {
            settingRepository.userLogOut({}, {}, {}).collect {
                // Each emission replaces the previous value, and a null data payload is posted
                // as-is.
                logoutLiveData.value = it.data
            }
        }
    }
}
