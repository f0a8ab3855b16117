/*
 * Runs a verification request through UserRepository and exposes the outcome to data-bound views.
 * checkVerify launches in viewModelScope and collects the repository flow. Repository callbacks
 * update the bindable isLoading and toastMessage properties, while a response with code 200 pushes
 * its data into verifyResult, which callers read through getVerifyResult.
 */
package com.elvitec.tiyu.ui.viewmodel

import androidx.databinding.Bindable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.elvitec.tiyu.ext.showToast
import com.elvitec.tiyu.repository.UserRepository
import com.skydoves.bindables.BindingPropertyIdWithDefaultValue
import com.skydoves.bindables.BindingViewModel
import com.skydoves.bindables.bindingProperty
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class CheckVerifyViewModel @Inject constructor(
    private val userRepository: UserRepository
) : BindingViewModel() {

    private var verifyResult: MutableLiveData<Any> = MutableLiveData()

    /**
     * Starts as true, so bound views show loading before checkVerify is ever called; only the
     * repository callbacks set it to false.
     */
    private val loadingProperty: BindingPropertyIdWithDefaultValue<Boolean> = bindingProperty(true)

    @get:Bindable
    var isLoading: Boolean by loadingProperty
        private set

    private val toastMessageProperty: BindingPropertyIdWithDefaultValue<String?> = bindingProperty(null)

    @get:Bindable
    var toastMessage: String? by toastMessageProperty
        private set

    init {
        Timber.d("init CheckVerifyViewModel")
    }

    fun checkVerify(paramsMap: Map<String, String>) {
        viewModelScope.launch {
            userRepository.checkVerify(
                { isLoading = false },
                { isLoading = false },
                { toastMessage = it },
                paramsMap
            ).collect {
                // Only a 200 code publishes data; any other code leaves verifyResult holding its
                // previous value, but its message is still shown below.
                if (it.code == 200) {
                    verifyResult.value = it.data
                }
                showToast(it.message)
            }
        }
    }
    fun getVerifyResult():MutableLiveData<Any> {
        return verifyResult
    }
}
