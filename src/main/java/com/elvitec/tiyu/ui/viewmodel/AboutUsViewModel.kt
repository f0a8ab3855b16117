/*
 * Requests app configuration from ConfigService on the view model's coroutine scope, publishes a
 * successful result to configLiveData for observers, and only logs error or exception outcomes.
 */
package com.elvitec.tiyu.ui.viewmodel

import androidx.databinding.Bindable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.elvitec.tiyu.mapper.ErrorResponseMapper
import com.elvitec.tiyu.model.ConfigApi
import com.elvitec.tiyu.network.ConfigService
import com.skydoves.bindables.BindingViewModel
import com.skydoves.bindables.bindingProperty
import com.skydoves.sandwich.message
import com.skydoves.sandwich.suspendOnError
import com.skydoves.sandwich.suspendOnException
import com.skydoves.sandwich.suspendOnSuccess
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

class  AboutUsViewModel @Inject constructor(private val configService: ConfigService) : BindingViewModel() {
    /**
     * Becomes true after the first successful response; this class never sets it back to false, so
     * later failed fetches leave it true.
     */
    var ready = false
    var configLiveData = MutableLiveData<ConfigApi>()
    @get:Bindable
    var isLoading: Boolean by bindingProperty(false)
        private set

    @get:Bindable
    var toastMessage: String? by bindingProperty<String?>(null)
        private set

    init {
        Timber.d("init AboutUsViewModel")
    }

    /**
     * Each call launches an independent request, and none cancels an earlier one, so the last
     * success to arrive sets configLiveData.
     */
    fun fetchConfigInfo() {
        viewModelScope.launch {
            val response =
                configService.getConfig()

            response.suspendOnSuccess {
                ready = true
                // The label is needed because inside this lambda `this` is the success response.
                this@AboutUsViewModel.configLiveData.value = this.data
            }

            // The failure branches only log; isLoading and toastMessage are never changed here.
            response.suspendOnError {
                Timber.d(message())
                Timber.d(ErrorResponseMapper.map(this).toString())
            }
            response.suspendOnException {
                Timber.d(message())
            }
        }
    }
}
