/*
 * Backs the registration screen by fetching a picture captcha, sending a verification code and
 * submitting the registration through RegisterRepository. Each request runs in a coroutine in
 * viewModelScope and collects a flow of responses. Results reach the view through LiveData fields
 * (captchaData, registerLoading, userInfoData) and through bindable properties the layout
 * observes, such as the countdown label and the button enable flag. Messages passed to the third
 * repository callback are written to toastMessage, while response messages are shown with
 * showToast.
 */
package com.elvitec.tiyu.ui.viewmodel

import androidx.databinding.Bindable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.elvitec.tiyu.ext.showToast
import com.elvitec.tiyu.model.user.CaptchaBean
import com.elvitec.tiyu.model.user.UserInfo
import com.elvitec.tiyu.repository.RegisterRepository
import com.skydoves.bindables.BindingViewModel
import com.skydoves.bindables.bindingProperty
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject

/**
 * 链接 model层的 实体类 进行逻辑的处理
 */
@HiltViewModel
class RegisterViewModel @Inject constructor(private val registerRepository: RegisterRepository) :
    BindingViewModel() {
    private val _detailListLiveData = MutableLiveData<Any>()

    //图片验证码
    var captchaData = MutableLiveData<CaptchaBean>()

    var agreed: Boolean = false

    //注册请求是否进行中
    var registerLoading = MutableLiveData<Boolean>()

    //注册用户的信息
    var userInfoData = MutableLiveData<UserInfo>()

    var captchaToken: String = ""

    /**
     * Only countdown changes this flag. It is false while the wait runs and true again when it
     * ends, and the private setter keeps views from writing it.
     */
    @get:Bindable
    var isEnable by bindingProperty(true)
        private set

    @get:Bindable
    var isShowPwd by bindingProperty(false)

    @get:Bindable
    var toastMessage: String? by bindingProperty(null)
        private set

    @get:Bindable
    var verifyCode: String by bindingProperty("获取验证码")
        private set

    init {
        Timber.i("init DetailViewModel")
    }

    /**
     * 倒计时
     */
    fun countdown() {
        // Starting at 60, the label shows 60, 59 and so on down to 1, each for one second. After 1
        // is shown, --count gives 0 and the loop stops, so about 60 seconds pass before the label
        // and enable flag are reset.
        viewModelScope.launch {
            isEnable = false
            var count = 60

            do {
                verifyCode = "$count 秒后可重新获取"
                delay(1000)
            } while (--count >= 1)

            isEnable = true
            verifyCode = "获取验证码"
        }
    }

    //图片验证码
    fun getCaptcha() {
        viewModelScope.launch {
            registerRepository.fetchCaptcha(
                {},
                {},
                { message: String? ->
                    toastMessage = message
                }
            ).collect {
                // Only a code of 200 stores the captcha, and any other code shows the response
                // message instead.
                if (it.code == 200) {
                    captchaData.value = it.data
                } else {
                    showToast(it.message)
                }
            }
        }
    }

    /**
     * 发送验证码
     * @param params Map<String, String>
     */
    fun sendVerification(params: Map<String, String>) {
        viewModelScope.launch {
            registerRepository.fetchVerification(
                {   },
                {   },
                { message: String? ->
                    toastMessage = message
                },params
            ).collect {
                // The message is shown for every response, whatever its code.
                showToast(it.message)
            }
        }
    }

    /**
     * 注册
     * @param params Map<String, String>
     */
    fun toRegister(params: Map<String, String>) {
        viewModelScope.launch {
            registerRepository.toRegister(
                {
                    // The first callback posts true and the second posts false, so registerLoading
                    // tracks whether the request is in progress. postValue allows these calls from
                    // any thread.
                    registerLoading.postValue(true)
                },
                {
                    registerLoading.postValue(false)
                },
                { message: String? ->
                    toastMessage = message
                },params
            ).collect {
                // userInfoData changes only on code 200, but the response message is shown in both
                // cases.
                if (it.code == 200) {
                    userInfoData.value = it.data
                }
                showToast(it.message)
            }
        }
    }
}
