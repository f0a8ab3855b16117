/*
 * Drives the login screen: it fetches a captcha, sends a verification code with a 60-second resend
 * countdown, and submits the login. Each action launches a coroutine in viewModelScope that
 * collects a flow from the repository. Results reach the view through LiveData (captcha, user
 * info, loading flag) and bindable properties (toast text, send-button state and label). Error
 * callbacks from the repository set toastMessage, while response messages go through showToast.
 */
package com.elvitec.tiyu.ui.viewmodel

import androidx.databinding.Bindable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.elvitec.tiyu.R
import com.elvitec.tiyu.ext.getStringById
import com.elvitec.tiyu.ext.showToast
import com.elvitec.tiyu.model.user.CaptchaBean
import com.elvitec.tiyu.model.user.UserInfo
import com.elvitec.tiyu.repository.LoginRepository
import com.skydoves.bindables.BindingViewModel
import com.skydoves.bindables.bindingProperty
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class LoginViewModel @Inject constructor(private val repository: LoginRepository) : BindingViewModel() {
    // 登录方式
    var loginType: String = getStringById(R.string.login_type_verifice)

    init {
        Timber.i("init LoginViewModel")
    }

    // 验证结果
    var captchaLiveData: MutableLiveData<CaptchaBean> = MutableLiveData()

    // 用户信息
    var userInfoLiveData: MutableLiveData<UserInfo> = MutableLiveData()

    // 登录请求开始时为 true，结束时为 false
    var loginLoadingLiveData = MutableLiveData<Boolean>()

    var captchaSession: String = ""

    /**
     * Each assignment notifies bound views, so setting it from an error callback updates the UI.
     */
    @get:Bindable
    var toastMessage: String? by bindingProperty(null)

    @get:Bindable
    var isShowPwd: Boolean by bindingProperty(false)

    @get:Bindable
    var isVersify: Boolean by bindingProperty(true)

    @get:Bindable
    var isEnable: Boolean by bindingProperty(true)

    @get:Bindable
    var verifyCode: String by bindingProperty("获取验证码")


    /**
     * Disables the send button, then counts the label down from 60 to 1 at one-second steps, so it
     * re-enables after about 60 seconds.
     */
    fun startCountdown() {
        viewModelScope.launch {
            isEnable = false
            for (i in 60 downTo 1) {
                verifyCode = "$i 秒后可重新获取"
                delay(1_000)
            }
            isEnable = true
            verifyCode = "获取验证码"
        }
    }

    fun requestCaptcha() {
        viewModelScope.launch {
            repository.fetchCaptcha({
            }, {
            }, {
                toastMessage = it
            }).collectLatest {
                // Only code 200 publishes the captcha data; any other code shows the response
                // message instead.
                if (it.code == 200) {
                    captchaLiveData.value = it.data
                }else{
                    showToast(it.message)
                }
            }

        }
    }

    // 发送验证码
    fun sendVerification(param: MutableMap<String, String>) {
        viewModelScope.launch {
            repository.fetchVerification({

            }, {

            }, {
                toastMessage = it
            }, param).collectLatest {
                // Every response shows its message, whatever its code.
                showToast(it.message)
            }

        }
    }

    fun login(param: MutableMap<String, String>) {
        viewModelScope.launch {
            // The first callback sets the loading flag to true and the second sets it back to
            // false.
            repository.toLogin({
                loginLoadingLiveData.postValue(true)
            }, { loginLoadingLiveData.postValue(false) }, {
                toastMessage = it
            }, param).collectLatest {
                showToast(it.message)
                // The toast shows for every response, but the user info is only stored on code
                // 200.
                if (it.code == 200) {
                    userInfoLiveData.value = it.data
                }
            }
        }

    }

}
