/*
 * Lets a user reset their password by phone: a captcha dialog requests an SMS code, and a form
 * submits the new password. Tapping the captcha button calls the view model's getCaptcha; the
 * captchaResult observer then calls showCaptcha, which draws the image and stores its token on the
 * view model. The dialog callback sends that token with the typed captcha, mobile and type to
 * sendVerification. Submit checks the form and calls forgetPwd, and a resultLiveData emission
 * posts a toast event and closes the screen.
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
import com.elvitec.tiyu.databinding.ActivityVerifyPhoneBinding
import com.elvitec.tiyu.event.MessageEvent
import com.elvitec.tiyu.event.MessageType
import com.elvitec.tiyu.ext.decodeBase64Image
import com.elvitec.tiyu.ext.showDialogCaptcha
import com.elvitec.tiyu.ext.showToast
import com.elvitec.tiyu.model.user.CaptchaBean
import com.elvitec.tiyu.ui.viewmodel.VerifyPhoneViewModel
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class VerifyPhoneActivity :
    Hilt_VerifyPhoneActivity<ActivityVerifyPhoneBinding>(R.layout.activity_verify_phone) {

    val viewModel: VerifyPhoneViewModel by viewModels()

    // 验证码图片控件
    private var captchaImage: AppCompatImageView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val barConfig = ImmersionBar.with(this)
        // Passes the title bar to ImmersionBar so it sits below the status bar, with dark status
        // bar text for a light background.
        barConfig.titleBar(binding.titleBar)
        barConfig.statusBarDarkFont(true)
        barConfig.init()

        // The layout binds its views to vm and its click handlers to OnClickPoxy.
        binding.vm = viewModel; binding.click = OnClickPoxy()
        observeViewModel()
    }

    fun observeViewModel() {
        // 验证码
        viewModel.captchaResult.observe(this) { it?.let { showCaptcha(it) } }
        // 重置密码成功回调
        viewModel.resultLiveData.observe(this) {
            EventBus.getDefault().post(
                MessageEvent(
                    MessageType.ShowToast
                ).putString("修改成功")
            )
            finish()
        }
    }

    inner class OnClickPoxy {
        fun close() = finish()

        // 显示/隐藏密码
        fun toggleAgreement(select: Boolean) {
            binding.ivShowPassword.isSelected = select.not()
            viewModel.isShowPwd = select.not()
        }

        fun showCaptchaDialog() {
            // Requests the captcha before the dialog is built; the image arrives later through the
            // captchaResult observer.
            viewModel.getCaptcha()
            val dialogCaptcha = showDialogCaptcha {
                val param = mutableMapOf<String, String>()
                val mobile = binding.etPhoneNum.text.toString().trim()
                if (TextUtils.isEmpty(mobile)) {
                    showToast(getString(R.string.pls_input_phone))
                    return@showDialogCaptcha
                }
                // it is the captcha text typed into the dialog. Any failed check shows a toast and
                // returns before the request.
                if (TextUtils.isEmpty(it)) {
                    showToast(getString(R.string.pls_input_valid_verity))
                    return@showDialogCaptcha
                }
                param["mobile"] = mobile
                param["type"] = "4"
                param["captcha_value"] = it
                // Holds the token from the latest captcha shown, so a refresh replaces it.
                param["captcha_token"] = viewModel.token

                viewModel.sendVerification(param)
                // Starts the countdown as soon as the request is sent, without waiting for its
                // result.
                viewModel.countdown()
            }.getCustomView()
            // 验证码图片
            captchaImage = dialogCaptcha.findViewById<AppCompatImageView>(R.id.img_verify)
            // The !! throws if the dialog layout has no refresh view.
            dialogCaptcha.findViewById<LinearLayout>(R.id.llayout_refresh)!!
                .setOnClickListener { viewModel.getCaptcha() }
        }

        fun submit() {
            val param = mutableMapOf<String, String>()

            // Phone, SMS code, password and confirmation are checked in that order. The first
            // empty one shows its toast and stops the submit.
            var phone = binding.etPhoneNum.text.toString().trim()
            if (TextUtils.isEmpty(phone)) {
                showToast(getString(R.string.phone_num_tips))
                return
            } else {
                param["mobile"] = phone
            }

            var code = binding.etSmsCode.text.toString().trim()
            if (TextUtils.isEmpty(code)) {
                showToast(getString(R.string.pls_input_sms_code))
                return
            } else {
                param["code"] = code
            }

            val pwd = binding.etPassword.text.toString().trim()
            if (TextUtils.isEmpty(pwd)) {
                showToast(getString(R.string.set_input_pwd))
                return
            } else {
                param["new_password"] = pwd
            }

            val confirmPwd = binding.etPasswordConfirm.text.toString().trim()
            if (TextUtils.isEmpty(confirmPwd)) {
                showToast(getString(R.string.set_pwd_confirm))
                return
            } else {
                param["retype_password"] = confirmPwd
            }

            // 判断两次密码是否一致
            if (TextUtils.equals(pwd, confirmPwd)
                .not()
            ) {
                showToast(getString(R.string.double_pwd_different))
                return
            }

            // Success comes back through resultLiveData, observed in observeViewModel.
            viewModel.forgetPwd(param)
        }

    }

    /**
     * 显示图片验证码
     */
    private fun showCaptcha(captchaBean: CaptchaBean) {
        // Does nothing while no dialog image view is stored, so the token is not updated either.
        captchaImage?.let {
            captchaBean.let {
                val bitmap = it.captcha_img.decodeBase64Image()
                viewModel.token = it.captcha_token
                captchaImage?.setImageBitmap(bitmap)
            }
        }
    }

}
