/*
 * Sends a password-reset request and exposes its outcome and the password-visibility flag to
 * data-bound views. forgetPwd starts a coroutine in viewModelScope that collects the repository
 * flow. A response with code 200 puts its data into result, and every response message is shown as
 * a toast.
 */
package com.elvitec.tiyu.ui.viewmodel

import androidx.databinding.Bindable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.elvitec.tiyu.ext.showToast
import com.elvitec.tiyu.repository.UserRepository
import com.skydoves.bindables.BindingViewModel
import com.skydoves.bindables.bindingProperty
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class ForgetPwdViewModel @Inject constructor(
    private val userRepository: UserRepository
) : BindingViewModel() {

    init {

        Timber.d("init ForgetPwdViewModel")
    }

    @get:Bindable
    var isLoading by bindingProperty(false)

    @get:Bindable
    var toastMessage by bindingProperty<String?>(null)

    /**
     * 是否显示密码
     */
    @get:Bindable
    var isShowPwd by bindingProperty(false)

    /**
     * Set only on a code-200 response, so observers get nothing when the request fails.
     */
    var result: MutableLiveData<Any> = MutableLiveData()

    fun forgetPwd(map: Map<String, String>) {
        viewModelScope.launch {
            // The three empty lambdas are no-op callbacks, so start, completion and error produce
            // no UI change here.
            userRepository.forgetPwd(
                {},
                {},
                {},
                map
            ).collectLatest { response ->
                if (response.code == 200) {
                    result.value=response.data
                }
                // Runs for every response, successful or not, so failures still reach the user as
                // a toast.
                showToast(response.message)
            }
        }
    }

    /**
     * 设置是否显示用户密码
     * @param show Boolean
     */
    fun updateShowPwd(show: Boolean) {
        // Assigning the binding property notifies bound views, which then show or hide the
        // password.
        isShowPwd = show
    }
}
