/*
 * Drives a phone verification screen by fetching a captcha, sending a verification request and
 * submitting verification info through UserRepository, each in its own viewModelScope coroutine.
 * Each call collects the flow the repository returns and routes error strings into toastMessage,
 * while results go to LiveData or straight to a toast. countdown runs on its own, switching
 * isEnable and the verifyCode label.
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
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class VerifiedViewModel @Inject constructor(
    private val userRepository: UserRepository
) : BindingViewModel() {

    /**
     * Receives the data field of each result collected in getCaptcha.
     */
    var captchaLiveData = MutableLiveData<CaptchaBean>()

    var userInfoLiveData = MutableLiveData<UserInfo>()

    @get:Bindable
    var isEnable: Boolean by bindingProperty(true)

    @get:Bindable
    var isLoading by bindingProperty(true)

    /**
     * Every repository call writes its error string here in onError.
     */
    @get:Bindable
    var toastMessage: String? by bindingProperty(null)

    @get:Bindable
    var phoneNum by bindingProperty("")

    @get:Bindable
    var verifyCode by bindingProperty("获取验证码")

    var currentText = ""

    var captchaToken = ""

    init {
        Timber.d("init DetailViewModel")
    }

    /**
     * Each call launches a separate loop, so overlapping calls all write verifyCode.
     */
    fun countdown() {
        viewModelScope.launch {
            isEnable = false
            var time = 60
            // The loop runs for time 60 down to 1, which is 60 label updates one second apart,
            // about a minute in total.
            while (time >= 1) {
                verifyCode = "$time 秒后可重新获取"
                time--
                delay(1000)
            }
            // Re-enables the control and restores the initial label only after the full loop has
            // finished.
            isEnable = true
            verifyCode = "获取验证码"
        }
    }

    fun getCaptcha() {
        viewModelScope.launch {
            userRepository.fetchCaptcha(
                onStart = {
                    isLoading = false
                },
                onComplete = {
                    isLoading = false
                },
                onError = {
                    toastMessage = it
                }
            ).collect { res ->
                captchaLiveData.value = res.data
            }
        }
    }

    fun onPhoneTextChanged(text: CharSequence) {
        phoneNum = text.toString()
    }

    fun sendVerification(params: Map<String, String>) {
        viewModelScope.launch {
            userRepository.fetchVerification(
                onStart = {
                    isLoading = false
                },
                onComplete = {
                    isLoading = false
                },
                onError = {
                    toastMessage = it
                },
                params = params
            ).collect { res ->
                showToast(res.message)
            }
        }
    }

    /**
     * Calls showToast for every collected result, but stores res.data only when res.code is 200.
     */
    fun verifyInfo(params: Map<String, String>) {
        viewModelScope.launch {
            userRepository.verifyInfo(
                onStart = {
                    isLoading = false
                },
                onComplete = {
                    isLoading = false
                },
                onError = {
                    toastMessage = it
                },
                params = params
            ).collect { res ->
                if (res.code == 200) {
                    // A response with any other code leaves the previous user info in place.
                    userInfoLiveData.value = res.data
                }
                showToast(res.message)
            }
        }
    }
}
