/*
 * Signs a user in by password or by SMS code, chosen by the isVersify flag on the view model. The
 * click proxy validates the input fields and calls login. For the SMS route it first opens a
 * captcha dialog; the typed answer and the stored captcha token request a code and start a
 * countdown. Three LiveData streams come back: captcha images for the dialog, user info that is
 * stored before closing, and a loading flag that drives a blocking popup. Between onCreate and
 * onDestroy the activity also listens on the default EventBus for login and toast events.
 */
package com.elvitec.tiyu.ui.activity.user

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.activity.viewModels
import com.afollestad.materialdialogs.customview.getCustomView
import com.gyf.immersionbar.ImmersionBar
import com.elvitec.tiyu.R
import com.elvitec.tiyu.event.MessageEvent
import com.elvitec.tiyu.event.MessageType
import com.elvitec.tiyu.ext.decodeBase64Image
import com.elvitec.tiyu.ext.showDialogCaptcha
import com.elvitec.tiyu.ext.showToast
import com.elvitec.tiyu.databinding.ActivityLoginBinding
import com.elvitec.tiyu.model.user.UserInfoManager
import com.elvitec.tiyu.ui.dialog.LoadingPopup
import com.elvitec.tiyu.ui.viewmodel.LoginViewModel
import com.elvitec.tiyu.utils.DeviceInfoUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class LoginActivity : Hilt_LoginActivity<ActivityLoginBinding>(R.layout.activity_login) {

    /**
     * Held so that a later false from the loading LiveData dismisses the popup that showLoading
     * opened.
     */
    private var loadingPopup: BasePopupView? = null

    private val viewModel by viewModels<LoginViewModel>()

    /**
     * Set only once the captcha dialog is built, and the observer ignores captcha responses while
     * it is null.
     */
    private var captchaImage: AppCompatImageView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        EventBus.getDefault().register(this)

        binding.apply {
            ImmersionBar.with(this@LoginActivity).titleBar(titleBar).statusBarDarkFont(true).init()
            vm = viewModel
            click = OnClickPoxy()
        }

        observeViewModel()
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    inner class OnClickPoxy {

        fun onBackClick() {
            finish()
        }

        fun onPasswordToggle(isChecked: Boolean) {
            binding.ivShowPwd.isSelected = !isChecked
            viewModel.isShowPwd = !isChecked
        }

        fun onVerifyPhoneClick() {
            startActivity(Intent(this@LoginActivity, VerifyPhoneActivity::class.java))
        }


        fun getVerification() {


            // The captcha is requested first and the dialog built next, and the dialog's image
            // view is stored below so the observer can draw into it.
            viewModel.requestCaptcha()

            val view =
                showDialogCaptcha(positiveAction = { captcha ->

                    val params = HashMap<String, String>()
                    val phoneNum = binding.etPhone.text.toString().trim()
                    if (TextUtils.isEmpty(phoneNum)) {
                        // These returns leave only the dialog's positive-action lambda, so an
                        // empty phone or captcha shows a toast and no code is requested.
                        showToast(getString(R.string.pls_input_phone))
                        return@showDialogCaptcha
                    }
                    if (TextUtils.isEmpty(captcha)) {
                        showToast(getString(R.string.pls_input_valid_verity))
                        return@showDialogCaptcha
                    }

                    params["mobile"] = phoneNum
                    params["type"] = "2"
                    params["captcha_value"] = captcha
                    params["captcha_token"] = viewModel.captchaSession

                    viewModel.sendVerification(params)

                    viewModel.startCountdown()

                }).getCustomView()
            // The refresh row below requests a new captcha, which replaces both the shown image
            // and the stored token.
            captchaImage = view.findViewById(R.id.img_verify)

            view.findViewById<LinearLayout>(R.id.llayout_refresh)!!.setOnClickListener {
                viewModel.requestCaptcha()
            }


        }


        fun onLoginClick() {
            // True means password login and false means SMS-code login. Both branches send
            // username, device_source "3" and device_info, and differ only in sending a password
            // or a code.
            if (viewModel.isVersify) {
                val params = HashMap<String, String>()
                val phoneNum = binding.etPhone.text.toString().trim()
                if (TextUtils.isEmpty(phoneNum)) {
                    showToast(getString(R.string.pls_input_phone))
                    return
                }
                val pwdString = binding.etPwd.text.toString().trim()
                if (TextUtils.isEmpty(pwdString)) {
                    showToast(getString(R.string.pls_input_pwd))
                    return
                }
                params["username"] = phoneNum
                params["password"] = pwdString
                params["device_source"] = "3"
                // Model and version are joined with " | ", so model "ABC" and version "13" give
                // "ABC | 13".
                params["device_info"] = "${DeviceInfoUtils.getSystemModel()} | ${DeviceInfoUtils.getSystemVersion()}"

                viewModel.login(params)
            } else {
                val params = HashMap<String, String>()
                val phoneNum = binding.etPhone.text.toString().trim()
                if (TextUtils.isEmpty(phoneNum)) {
                    showToast(getString(R.string.pls_input_phone))
                    return
                }
                val verifyCode = binding.etSmsCode.text.toString().trim()
                if (TextUtils.isEmpty(verifyCode)) {
                    showToast(getString(R.string.pls_input_sms_code))
                    return
                }
                params["username"] = phoneNum
                params["code"] = verifyCode
                params["device_source"] = "3"
                params["device_info"] =
                    "${DeviceInfoUtils.getSystemModel()} | ${DeviceInfoUtils.getSystemVersion()}"

                viewModel.login(params)
            }
        }

        fun onRegisterClick() {
            startActivity(Intent(this@LoginActivity, RegisterActivity::class.java))
        }

        fun onLoginTypeSwitch() {
            // Each tap flips the mode and sets loginType to a string picked by the new mode.
            if (viewModel.isVersify) {
                viewModel.isVersify = false
                viewModel.loginType = getString(R.string.login_type_number)
            } else {
                viewModel.isVersify = true
                viewModel.loginType = getString(R.string.login_type_verifice)
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginStateEvent(event: MessageEvent) {
        // An event with isLogin true closes this screen, and the toast check below runs
        // independently of it.
        if (event.getBoolean("isLogin")) {
            finish()
        }
        // The forgot-password screen opened from here posts its "修改成功" toast for this screen.
        if (event.type == MessageType.ShowToast) {
            event.getString()?.let { showToast(it) }
        }
    }

    private fun observeViewModel() {
        viewModel.captchaLiveData.observe(this) { response ->
            if (captchaImage == null || response == null) return@observe
            // The image arrives as a Base64 string, and its token is kept in captchaSession so the
            // next send pairs the answer with this image.
            val bitmap = response.captcha_img.decodeBase64Image()
            viewModel.captchaSession = response.captcha_token
            captchaImage?.setImageBitmap(bitmap)
        }
        viewModel.userInfoLiveData.observe(this) { userInfo ->
            UserInfoManager.instance.userInfo = userInfo
            finish()
        }

        viewModel.loginLoadingLiveData.observe(this) { isLoading ->
            if (isFinishing) return@observe
            if (isLoading) {
                showLoading()
            } else {
                loadingPopup?.dismiss()
            }
        }
    }


    private fun showLoading() {
        // Back press and outside taps cannot close this popup, so only a false loading value
        // dismisses it.
        loadingPopup = XPopup.Builder(this)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(LoadingPopup(this))
            .show()
    }


}
