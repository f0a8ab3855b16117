/*
 * Backs a phone-verification screen, prefilling phoneNum from the stored user info when the view
 * model is created. Bindable properties drive the screen's state, and countdown runs a 60-second
 * resend timer through isEnable and verifyCode. getCaptcha, sendVerification and forgetPwd each
 * launch a coroutine in viewModelScope that collects a repository flow. Results go to
 * captchaResult, resultLiveData or a toast, and errors go to showToast or toastMessage.
 */
package com.elvitec.tiyu.ui.viewmodel

import androidx.databinding.Bindable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.elvitec.tiyu.ext.showToast
import com.elvitec.tiyu.model.user.CaptchaBean
import com.elvitec.tiyu.model.user.UserInfoManager
import com.elvitec.tiyu.repository.UserRepository
import com.skydoves.bindables.BindingViewModel
import com.skydoves.bindables.bindingProperty
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class VerifyPhoneViewModel @Inject constructor(private val repository: UserRepository) :
    BindingViewModel() {

    /**
     * Receives the data of each item that getCaptcha collects.
     */
    val captchaResult = MutableLiveData<CaptchaBean>()
    /**
     * Set only by forgetPwd, and only when the response code is 200.
     */
    val resultLiveData = MutableLiveData<Any>()
    var token: String = ""
    @get:Bindable
    var isLoading: Boolean by bindingProperty(true)
    @get:Bindable
    var isEnable: Boolean by bindingProperty(true)
    @get:Bindable
    var toastMessage: String? by bindingProperty(null)

    @get:Bindable
    var phoneNum: String by bindingProperty("")

    @get:Bindable
    var isShowPwd: Boolean by bindingProperty(false)

    /**
     * Label for the get-code control, overwritten each second by countdown and reset to this
     * default when it ends.
     */
    @get:Bindable
    var verifyCode: String by bindingProperty("获取验证码")


    init {
        Timber.d("init DetailViewModel")
        val userInfo = UserInfoManager.instance.userInfo
        // A null user info or null mobile leaves phoneNum empty.
        phoneNum = userInfo?.mobile ?: ""
    }


    /**
     * Each call launches its own coroutine, which ends early if viewModelScope is cancelled. For
     * example, the label shows "60 秒后可重新获取" first and "1 秒后可重新获取" last, then resets after the
     * sixtieth one-second delay.
     */
    fun countdown() {
        viewModelScope.launch {
            isEnable = false
            for (timeLeft in 60 downTo 1) {
                verifyCode = "$timeLeft 秒后可重新获取"
                delay(1000) // 延迟1秒
            }
            isEnable = true
            verifyCode = "获取验证码" // 倒计时结束后重置状态
        }
    }

    fun forgetPwd(params: Map<String, String>) {
        viewModelScope.launch {
            repository.forgetPwd(
                onStart = { },
                onComplete = { },
                onError = { showToast(it) },
                params = params
            )
                .collect() { it ->
                    if (it.code == 200) {
                        resultLiveData.value = it.data
                    }
                    // The message is shown whether or not the code is 200.
                    showToast(it.message)
                }
        }
    }

    /**
     * 获取验证码
     */
    fun getCaptcha() {
        viewModelScope.launch {
            repository.fetchCaptcha(
                onStart = { isLoading = false },
                onComplete = { isLoading = false },
                onError = {
                    toastMessage = it // 🌟 在异常回调中显示异常信息
                }
            ).collect { it ->
                captchaResult.value = it.data
            }
        }
    }

    /**
     * 发送验证码获取
     */
    fun sendVerification(params: Map<String, String>) {
        // Each result's message is toasted, while failures go to toastMessage for the bound view
        // to show.
        viewModelScope.launch {
            repository.fetchVerification(
                onStart = { isLoading = false },
                onComplete = { isLoading = false },
                onError = { toastMessage = it },            // 🌟 捕获异常
                params
            ).collect { it ->
                showToast(it.message)
            }
        }
    }


}
