/*
 * Registration screen: the layout's click bindings call OnClickPoxy, which validates the text
 * fields and passes parameter maps to RegisterViewModel, while LiveData observers update the
 * screen with the results. The verification path requests a captcha and then opens the captcha
 * dialog; onCaptchaLoaded shows the returned image and stores its token, and the dialog's positive
 * action sends that token with the phone number to request an SMS code. A successful registration
 * arrives through userInfoData, is stored in UserInfoManager, triggers a login event and closes
 * the screen. registerLoading shows or hides a blocking loading popup.
 */
package com.elvitec.tiyu.ui.activity.user

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.CompoundButton
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import com.afollestad.materialdialogs.customview.getCustomView
import com.gyf.immersionbar.ImmersionBar
import com.elvitec.tiyu.R
import com.elvitec.tiyu.databinding.ActivityRegisterBinding
import com.elvitec.tiyu.event.MessageEvent
import com.elvitec.tiyu.event.MessageType
import com.elvitec.tiyu.ext.decodeBase64Image
import com.elvitec.tiyu.ext.showDialogCaptcha
import com.elvitec.tiyu.ext.showToast
import com.elvitec.tiyu.model.user.CaptchaBean
import com.elvitec.tiyu.model.user.UserInfo
import com.elvitec.tiyu.model.user.UserInfoManager
import com.elvitec.tiyu.ui.dialog.LoadingPopup
import com.elvitec.tiyu.ui.viewmodel.RegisterViewModel
import com.elvitec.tiyu.utils.DeviceInfoUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus

/**
 * 注册页面
 */
@AndroidEntryPoint
class RegisterActivity :
    Hilt_RegisterActivity<ActivityRegisterBinding>(R.layout.activity_register) {

    /**
     * Scoped to this activity and also handed to the layout as vm, so the layout and these
     * handlers share the same state, such as agreed, isShowPwd and captchaToken.
     */
    val viewModel: RegisterViewModel by viewModels()

    /**
     * Stays null until the captcha dialog has been shown once, and onCaptchaLoaded ignores results
     * while it is null. Later it points at the image view of the most recently opened dialog.
     */
    private var captchaImageView: AppCompatImageView? = null
    /**
     * Each call to showLoading replaces this reference, so onLoadingChanged(false) dismisses only
     * the most recent popup.
     */
    private var loadingPopup: BasePopupView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.run {
            // 沉浸式状态栏设置
            ImmersionBar.with(this@RegisterActivity).apply {
                titleBar(titleBar)
                statusBarDarkFont(true)
                init()
            }
            // Click bindings in the layout call methods on this handler instance.
            click = OnClickPoxy()
            vm = viewModel
        }
        // Observers are registered after the binding is set up, so their callbacks can use the
        // views.
        observeViewModel()
    }

    /**
     * 显示loading框
     */
    fun showLoading() {
        // Back presses and outside taps cannot close this popup, so it is removed only when
        // registerLoading turns false.
        loadingPopup = XPopup.Builder(this)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(LoadingPopup(this))
            .show()
    }

    /**
     * An inner class, so the handlers can reach binding, viewModel and the activity's finish and
     * startActivity.
     */
    inner class OnClickPoxy {
        fun onBackClick() {
            finish()
        }

        fun onProtocolCheckedChanged(buttonView: CompoundButton, checked: Boolean) {
            // onRegisterClick reads this flag and refuses to register while it is false.
            viewModel.agreed = checked
        }

        /**
         * The argument is the current state, and both the icon selection and the view-model flag
         * are set to its opposite. For example, false turns both to true.
         */
        fun onPasswordVisibilityChanged(showPwd: Boolean) {
            binding.imageView.isSelected = !showPwd
            viewModel.isShowPwd = !showPwd
        }

        fun onVerificationClick() {
            viewModel.getCaptcha()
            // The captcha is requested before the dialog opens. The positive action gets the typed
            // captcha text as it, checks the phone and captcha text, and sends type "1" with the
            // token from the latest captcha response. It then starts the countdown.
            this@RegisterActivity.showDialogCaptcha(positiveAction = {
                val params: MutableMap<String, String> = HashMap()
                val phone = binding.firstInput.text.toString().trim()
                if (TextUtils.isEmpty(phone)) {
                    showToast(getString(R.string.pls_input_phone))
                    return@showDialogCaptcha
                }
                if (TextUtils.isEmpty(it)) {
                    showToast(getString(R.string.pls_input_valid_verity))
                    return@showDialogCaptcha
                }
                params["mobile"] = phone
                params["type"] = "1" // 1 注册
                params["captcha_value"] = it
                params["captcha_token"] = viewModel.captchaToken
                viewModel.sendVerification(params)
                viewModel.countdown()
            }).getCustomView().apply {
                // Saved so that captcha results delivered later, including refreshes, are drawn
                // into this dialog.
                captchaImageView = findViewById(R.id.img_verify)
                findViewById<LinearLayout>(R.id.llayout_refresh)!!.apply {
                    // The refresh result goes through the same observer, replacing both the image
                    // and captchaToken.
                    setOnClickListener { viewModel.getCaptcha() }
                }
            }
        }

        fun onCloseClick() { // 关闭按钮
            finish()
        }

        fun onProtocolClick() { // 协议
            // Opens ProtocolActivity without a ProtocolType extra, unlike onAgreementClick.
            startActivity(Intent(this@RegisterActivity, ProtocolActivity::class.java))
        }

        /**
         * The checks run in this order: phone, SMS code, password, confirmation, equality of the
         * two passwords, then agreement. The first failure shows a toast and returns without
         * sending a request.
         */
        fun onRegisterClick() { // 注册按钮
            val params: MutableMap<String, String> = HashMap()

            val phone = binding.firstInput.text.toString().trim()
            if (TextUtils.isEmpty(phone)) {
                showToast(getString(R.string.pls_input_phone))
                return
            }
            val smsCode = binding.fourthInput.text.toString().trim()
            if (TextUtils.isEmpty(smsCode)) {
                showToast(getString(R.string.pls_input_sms_code))
                return
            }
            val pwd: String = binding.secondInput.text.toString().trim()
            if (TextUtils.isEmpty(pwd)) {
                showToast(getString(R.string.set_input_pwd))
                return
            }
            val pwdAgain: String = binding.thirdInput.text.toString().trim()
            if (TextUtils.isEmpty(pwdAgain)) {
                showToast(getString(R.string.set_pwd_confirm))
                return
            }
            // Both values are already trimmed, so "abc " and "abc" count as equal.
            if (!TextUtils.equals(pwd, pwdAgain)) {
                showToast(getString(R.string.double_pwd_different))
                return
            }
            if (!viewModel.agreed) {
                showToast(getString(R.string.pls_read_protocol))
                return
            }

            params["mobile"] = phone
            params["code"] = smsCode
            // At this point pwdAgain is equal to pwd.
            params["password"] = pwdAgain
            params["device_source"] = "3"
            // For example, model "X1" with version "10" gives "X1 | 10".
            params["device_info"] =
                DeviceInfoUtils.getSystemModel() + " | " + DeviceInfoUtils.getSystemVersion()
            viewModel.toRegister(params)
        }

        fun onAgreementClick() { // 协议
            startActivity(Intent(this@RegisterActivity, ProtocolActivity::class.java).apply {
                putExtra("ProtocolType", 2)
            })
        }
    }

    fun observeViewModel() {
        // Each observer is tied to this activity's lifecycle and stops receiving updates once the
        // activity is destroyed.
        viewModel.captchaData.observe(this) {
            onCaptchaLoaded(it)
        }
        viewModel.userInfoData.observe(this) {
            onUserInfoLoaded(it)
        }
        viewModel.registerLoading.observe(this) {
            onLoadingChanged(it)
        }

    }

    private fun onCaptchaLoaded(commonData: CaptchaBean?) {
        // Both values are required. A result that arrives before the dialog exists, or a null
        // result, is dropped.
        if (null != captchaImageView && null != commonData) {
            val bitmap = commonData.captcha_img.decodeBase64Image()
            // The positive action in onVerificationClick reads this token.
            viewModel.captchaToken = commonData.captcha_token
            captchaImageView?.setImageBitmap(bitmap)
        }
    }

    private fun onUserInfoLoaded(commonData: UserInfo) {
        // The user is stored before the event is posted, and the screen closes last.
        UserInfoManager.instance.userInfo = commonData
        EventBus.getDefault().post(
            MessageEvent(MessageType.ShowLog).putBoolean("isLogin", true)
        )
        finish()
    }

    private fun onLoadingChanged(isLoading: Boolean) {
        // Shows or dismisses the popup only while the activity is not finishing.
        if (!isFinishing) {
            if (isLoading) {
                showLoading()
            } else {
                loadingPopup?.dismiss()
            }
        }
    }

}
