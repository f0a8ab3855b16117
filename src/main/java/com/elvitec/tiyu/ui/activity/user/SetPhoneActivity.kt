/*
 * Screen for changing the account's phone number. It uses the same captcha-then-SMS flow as
 * registration, with SMS type "3" and a token kept in SetPhoneViewModel.token. Submitting checks
 * the phone and SMS code and calls changeMobile. When userInfoLiveData delivers a result, it is
 * stored in UserInfoManager and the screen closes. There is no loading popup or login event here.
 */
package com.elvitec.tiyu.ui.activity.user

import android.os.Bundle
import android.text.TextUtils
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import com.afollestad.materialdialogs.customview.getCustomView
import com.gyf.immersionbar.ImmersionBar
import com.elvitec.tiyu.R
import com.elvitec.tiyu.databinding.ActivitySetPhoneBinding
import com.elvitec.tiyu.ext.decodeBase64Image
import com.elvitec.tiyu.ext.showDialogCaptcha
import com.elvitec.tiyu.ext.showToast
import com.elvitec.tiyu.model.user.CaptchaBean
import com.elvitec.tiyu.model.user.UserInfo
import com.elvitec.tiyu.model.user.UserInfoManager
import com.elvitec.tiyu.ui.viewmodel.SetPhoneViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * 设置登录账号手机号码
 */
@AndroidEntryPoint
class SetPhoneActivity :
    Hilt_SetPhoneActivity<ActivitySetPhoneBinding>(R.layout.activity_set_phone) {

    /**
     * Shared with the layout as vm. It also holds the captcha token between the captcha response
     * and the SMS request.
     */
    val viewModel: SetPhoneViewModel by viewModels()
    /**
     * Set only after the captcha dialog is shown, so captcha results that arrive while it is null
     * are ignored.
     */
    private var captchaImageView: AppCompatImageView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.run {
            // 沉浸式状态栏设置
            ImmersionBar.with(this@SetPhoneActivity).apply {
                titleBar(titleBar)
                // Unlike the registration screen, this also sets the status bar color to white.
                statusBarColor(R.color.white)
                statusBarDarkFont(true)
                init()
            }
            click = OnClickPoxy()
            vm = viewModel
        }
        observeViewModel()
    }

    /**
     * Handlers that the layout's click bindings call. They are inner so they can use binding and
     * viewModel.
     */
    inner class OnClickPoxy {

        fun onBackClick() {
            finish()
        }

        fun onVerificationClick() {
            viewModel.getCaptcha()
            // The captcha is requested before the dialog opens. The positive action checks the
            // phone and the typed captcha text, then sends them with the current token. It then
            // starts the countdown.
            this@SetPhoneActivity.showDialogCaptcha(positiveAction = {
                val params: MutableMap<String, String> = HashMap()
                val phone: String = binding.etPhone.text.toString().trim()
                if (TextUtils.isEmpty(phone)) {
                    showToast(getString(R.string.pls_input_phone))
                    return@showDialogCaptcha
                }
                if (TextUtils.isEmpty(it)) {
                    showToast(getString(R.string.pls_input_valid_verity))
                    return@showDialogCaptcha
                }
                params["mobile"] = phone
                params["type"] = "3" // 3 修改手机号码
                params["captcha_value"] = it
                params["captcha_token"] = viewModel.token
                viewModel.sendVerification(params)
                viewModel.countdown()
            }).getCustomView().apply {
                // Captures the dialog's image view so onCaptchaLoaded can draw later captcha
                // results into it.
                captchaImageView = findViewById(R.id.img_verify)
                findViewById<LinearLayout>(R.id.llayout_refresh)!!.apply {
                    // A refreshed captcha goes through onCaptchaLoaded, which replaces both the
                    // image and the token.
                    setOnClickListener { viewModel.getCaptcha() }
                }
            }

        }

        /**
         * The phone is checked before the SMS code, and the first empty field shows a toast and
         * stops the request. Only the phone and code are sent, with no captcha token.
         */
        fun onSubmitClick() {
            val params: MutableMap<String, String> = HashMap()
            val phone = binding.etPhone.text.toString().trim()
            if (TextUtils.isEmpty(phone)) {
                showToast(getString(R.string.phone_num_tips))
                return
            }
            val smsCode = binding.etSmsCode.text.toString().trim()
            if (TextUtils.isEmpty(smsCode)) {
                showToast(getString(R.string.pls_input_sms_code))
                return
            }
            params["mobile"] = phone
            params["code"] = smsCode
            viewModel.changeMobile(params)
        }
    }

    fun observeViewModel() {
        viewModel.captchaLiveData.observe(this) {
            onCaptchaLoaded(it)
        }
        viewModel.userInfoLiveData.observe(this) {
            onUserInfoLoaded(it)
        }
    }

    private fun onCaptchaLoaded(commonData: CaptchaBean?) {
        // The view must exist and the result must be non-null. Otherwise the result is dropped and
        // the token stays as it was.
        if (null != captchaImageView && null != commonData) {
            val bitmap = commonData.captcha_img.decodeBase64Image()
            // This is the token that the next SMS request sends as captcha_token.
            viewModel.token = commonData.captcha_token
            captchaImageView?.setImageBitmap(bitmap)
        }
    }

    private fun onUserInfoLoaded(commonData: UserInfo) {
        // The returned user replaces the stored one before the screen closes.
        UserInfoManager.instance.userInfo = commonData
        finish()
    }

}
