/*
 * Backs a password-change screen: each action launches a coroutine in viewModelScope, collects the
 * repository flow and posts results to LiveData, while loading, toast and visibility state are
 * bindable properties.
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
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class ChangePwdViewModel @Inject constructor(private val userRepository: UserRepository) :
    BindingViewModel() {

    var changePwdResult = MutableLiveData<Any>()
    var logOutResult = MutableLiveData<Any>()

    /**
     * Loading starts true and is cleared only by the first two callbacks passed in changePwd.
     */
    private val loadingProperty = bindingProperty(true)
    private val toastMessageProperty = bindingProperty<String?>(null)
    private val showPwdProperty = bindingProperty(false)

    @get:Bindable
    var isLoading: Boolean by loadingProperty
        private set

    @get:Bindable
    var toastMessage: String? by toastMessageProperty
        private set

    @get:Bindable
    var isShowPwd: Boolean by showPwdProperty

    init {
        Timber.d("init ChangePwdViewModel")
    }

    fun changePwd(params: Map<String, String>) {
        viewModelScope.launch {
            // The third callback copies its message into toastMessage.
            userRepository.changePwd(
                { isLoading = false },
                { isLoading = false },
                { message -> toastMessage = message }, params
            ).collect {
                showToast(it.message)
                // Every response is toasted, but changePwdResult updates only on code 200.
                if (it.code == 200) {
                    changePwdResult.value = it.data
                }
            }

        }
    }

    fun userLogOut() {
        viewModelScope.launch {
            // Empty callbacks leave loading and toast state untouched during logout.
            userRepository.userLogOut({}, {}, {}).collect {
                logOutResult.value = it.data
            }
        }

    }
}
