/*
 * ViewModel for a phone-change screen that exposes bindable loading, enable and label state and
 * calls UserRepository for a captcha, a verification code and the mobile change. Each repository
 * call gets three callbacks: the first two clear isLoading and the third puts a message into
 * toastMessage. Each emitted response is handled by collectLatest, which feeds LiveData or shows a
 * toast.
 */
package com.elvitec.tiyu.ui.viewmodel

import androidx.databinding.Bindable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.elvitec.tiyu.ext.showToast
import com.elvitec.tiyu.model.user.CaptchaBean
import com.elvitec.tiyu.model.user.UserInfo
import com.elvitec.tiyu.repository.UserRepository
import com.skydoves.bindables.BindingViewModel
import com.skydoves.bindables.bindingProperty
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class SetPhoneViewModel @Inject constructor(private val userRepository: UserRepository) : BindingViewModel() {

    val captchaLiveData = MutableLiveData<CaptchaBean>()

    val userInfoLiveData = MutableLiveData<UserInfo>()

    @get:Bindable
    var isLoading by bindingProperty(true) // 刷新加载
        private set

    @get:Bindable
    var isEnable by bindingProperty(true)
        private set

    @get:Bindable
    var toastMessage: String? by bindingProperty(null)
        private set

    @get:Bindable
    val phoneNum: String by bindingProperty("") // 手机号

    // 获取验证码按钮上的文字
    @get:Bindable
    var verifyCode: String by bindingProperty("获取验证码")
        private set

    var token = ""

    /**
     * Turns the button off and counts down from 60 to 1, rewriting the label each second, so the
     * button stays off for about 60 seconds before its text and isEnable are restored.
     */
    fun countdown() {
        viewModelScope.launch {
            isEnable = false
            var count = 60
            while (count >= 1) {
                verifyCode = "$count 秒后可重新获取"
                delay(1000)
                count--
            }
            isEnable = true
            verifyCode = "获取验证码"
        }
    }


    fun getCaptcha() {
        viewModelScope.launch {
            // Only the data field of each captcha response reaches observers; errors surface
            // through toastMessage.
            userRepository.fetchCaptcha({ isLoading = false },
                { isLoading = false },
                { toastMessage = it }).collectLatest {
                captchaLiveData.value = it.data
            }
        }
    }

    fun sendVerification(params: Map<String,String>) {
        viewModelScope.launch {
            userRepository.fetchVerification({ isLoading = false },
                { isLoading = false },
                { toastMessage = it },params).collectLatest {
                // Shows the message of each verification response, whatever its code.
                showToast(it.message)
            }
        }
    }

    fun changeMobile(params: Map<String,String>){
        viewModelScope.launch {
            userRepository.changeMobile({ isLoading = false },
                { isLoading = false },
                { toastMessage = it },params).collectLatest {
                // Only a response with code 200 updates userInfoLiveData, but its message is shown
                // in every case.
                if(it.code == 200){
                    userInfoLiveData.value = it.data
                }
                showToast(it.message)
            }
        }
    }

    init {
        Timber.e("init SetPhoneViewModel")
    }
}
