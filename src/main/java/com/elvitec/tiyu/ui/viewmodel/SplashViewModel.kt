/*
 * Loads app configuration for the splash screen and hands the outcome to observers. getConfigInfo
 * runs on viewModelScope, calls ConfigService.getConfig, and branches on the ApiResponse subtype.
 * A success body goes to configLiveData, while error and exception failures become text in
 * errorMessageLiveData. isLoading and toastMessage are data-binding properties.
 */
package com.elvitec.tiyu.ui.viewmodel

import androidx.databinding.Bindable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.elvitec.tiyu.mapper.ErrorResponseMapper
import com.elvitec.tiyu.model.ConfigApi
import com.elvitec.tiyu.model.PokemonErrorResponse
import com.elvitec.tiyu.network.ConfigService
import com.skydoves.bindables.BindingViewModel
import com.skydoves.bindables.bindingProperty
import com.skydoves.sandwich.ApiResponse
import com.skydoves.sandwich.disposables.CompositeDisposable
import com.skydoves.sandwich.message
import kotlinx.coroutines.launch
import timber.log.Timber

class SplashViewModel(private val splashRepository: ConfigService) : BindingViewModel() {
    val configLiveData: MutableLiveData<ConfigApi> = MutableLiveData()
    val errorMessageLiveData: MutableLiveData<String> = MutableLiveData()

    private val loadingProperty = bindingProperty(true)
    /**
     * Starts as true and is never changed in this class.
     */
    @get:Bindable var isLoading by loadingProperty

    private val toastMessageProperty = bindingProperty<String?>(null)
    @get:Bindable var toastMessage by toastMessageProperty

    private val disposable = CompositeDisposable()

    init {
        Timber.i("init SplashViewModel");
    }

    fun getConfigInfo() {
        viewModelScope.launch {
            // Success, Failure.Error and Failure.Exception are separate subtypes, so at most one
            // of the checks below sets a LiveData.
            val response: ApiResponse<ConfigApi> = splashRepository.getConfig()
            if (response is ApiResponse.Success) {
                configLiveData.value = response.data
            }

            if (response is ApiResponse.Failure.Error) {
                Timber.i(response.message())
                // Converts the server's error response into a PokemonErrorResponse, whose toString
                // text becomes the user-facing message.
                val errorResponse: PokemonErrorResponse = ErrorResponseMapper.map(response)
                Timber.i(errorResponse.toString())
                errorMessageLiveData.value = errorResponse.toString()
            }

            if (response is ApiResponse.Failure.Exception) {
                Timber.i(response.message())
                errorMessageLiveData.value = response.message()
            }
        }
    }
}
