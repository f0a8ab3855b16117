/*
 * Runs real-name verification. The user enters a name, ID number, mobile number and SMS code, and
 * submit sends them to VerifiedViewModel.verifyInfo once each one is non-empty. The SMS code is
 * requested through a captcha dialog: getCaptcha loads an image, the observer draws it into the
 * dialog's image view and stores its token, and the dialog's confirm action sends mobile, type,
 * captcha value and token to sendVerification, then starts the countdown. When userInfoLiveData
 * emits, the new record replaces the one in UserInfoManager and the screen closes.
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
import com.elvitec.tiyu.databinding.ActivityVerifiedBinding
import com.elvitec.tiyu.ext.decodeBase64Image
import com.elvitec.tiyu.ext.showDialogCaptcha
import com.elvitec.tiyu.ext.showToast
import com.elvitec.tiyu.model.user.UserInfoManager
import com.elvitec.tiyu.ui.viewmodel.VerifiedViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 *@describe 实名认证
 */
@AndroidEntryPoint
class VerifiedActivity : Hilt_VerifiedActivity<ActivityVerifiedBinding>(R.layout.activity_verified) {

    val viewModel by viewModels<VerifiedViewModel>()

    // Image view of the captcha dialog that is currently shown
    private var captchaImage: AppCompatImageView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.apply {
            ImmersionBar.with(this@VerifiedActivity).apply {
                titleBar(binding.titleBar)
                statusBarColor(R.color.white)
                statusBarDarkFont(true)
            }.init()
            click = OnClickPoxy()
            vm = viewModel
        }
        observeViewModel()
    }

    fun observeViewModel() {
        viewModel.run {
            // A captcha result is drawn and its token kept only after getVerification has set
            // captchaImage from a dialog; emissions before that are dropped. The Base64 image text
            // is decoded to a bitmap.
            captchaLiveData.observe(this@VerifiedActivity) {
                if (captchaImage != null) {
                    it?.let { captchaBean ->
                        val decodeBase64Image = captchaBean.captcha_img.decodeBase64Image()
                        viewModel.captchaToken = captchaBean.captcha_token
                        captchaImage?.setImageBitmap(decodeBase64Image)
                    }
                }
            }
            userInfoLiveData.observe(this@VerifiedActivity) {
                // Each emission replaces UserInfoManager's user record and then closes the screen.
                UserInfoManager.instance.userInfo = it
                finish()
            }
        }
    }

    inner class OnClickPoxy {
        fun onBack() {
            finish()
        }

        fun submit() {
            // Fields are checked in this order: name, ID number, mobile, code. The first empty one
            // shows its toast and nothing is sent; values are trimmed, so spaces alone count as
            // empty.
            val map = mutableMapOf<String, String>()
            val name = binding.etRealName.text.toString().trim()
            if (TextUtils.isEmpty(name)) {
                showToast(getString(R.string.actual_name_not_null))
                return
            }
            val idCard = binding.etIdNumber.text.toString().trim()
            if (TextUtils.isEmpty(idCard)) {
                showToast(getString(R.string.identity_id_not_null))
                return
            }
            val phone = binding.etBankCard.text.toString().trim()
            if (TextUtils.isEmpty(phone)) {
                showToast(getString(R.string.phone_num_tips))
                return
            }
            val code = binding.etPhone.text.toString().trim()
            if (TextUtils.isEmpty(code)) {
                showToast(getString(R.string.pls_input_sms_code))
                return
            }
            // The mobile value comes from etBankCard and the code from etPhone, as read above.
            map["mobile"] = phone
            map["code"] = code
            map["realname"] = name
            map["icard"] = idCard
            viewModel.verifyInfo(map)
        }

        fun getVerification() {
            // The captcha is requested before the dialog exists; its image appears only once
            // captchaImage is set below.
            viewModel.getCaptcha()
            // Confirm checks the mobile field first, then the entered captcha. If both are
            // present, it sends an SMS request with type 7 and the stored captcha token, then
            // starts the countdown.
            val dialog = showDialogCaptcha(positiveAction = {
                val map = mutableMapOf<String, String>()
                val phone = binding.etBankCard.text.toString().trim()
                if (TextUtils.isEmpty(phone)) {
                    showToast(getString(R.string.pls_input_phone))
                    return@showDialogCaptcha
                }
                if (TextUtils.isEmpty(it)) {
                    showToast(getString(R.string.pls_input_valid_verity))
                    return@showDialogCaptcha
                }
                map["mobile"] = phone
                map["type"] = "7"
                map["captcha_value"] = it
                map["captcha_token"] = viewModel.captchaToken
                viewModel.sendVerification(map)
                viewModel.countdown()
            })
            val view = dialog.getCustomView()
            // Keeping this view lets later captcha emissions, including refreshes from
            // llayout_refresh, draw into the open dialog.
            captchaImage = view.findViewById(R.id.img_verify)
            val refreshCaptcha = view.findViewById<LinearLayout>(R.id.llayout_refresh)!!
            // Each refresh asks for a new captcha, whose observer replaces both the image and
            // captchaToken.
            refreshCaptcha.setOnClickListener {
                viewModel.getCaptcha()
            }
        }
    }

}
