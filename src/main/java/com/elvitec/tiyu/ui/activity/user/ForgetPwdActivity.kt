/*
 * Lets the user set a new password for the phone number and verification code passed in the
 * launching intent. onCreate binds the view model and click proxy to the layout, copies the two
 * extras into fields, then starts observing. The submit handler validates those fields and both
 * password boxes, builds a request map and passes it to the view model. When the view model's
 * result emits, a toast event is posted on the default EventBus and the screen closes, so another
 * live subscriber shows the message.
 */
package com.elvitec.tiyu.ui.activity.user

import android.os.Bundle
import android.text.TextUtils
import androidx.activity.viewModels
import com.gyf.immersionbar.ImmersionBar
import com.elvitec.tiyu.R
import com.elvitec.tiyu.databinding.ActivityForgetPwdBinding
import com.elvitec.tiyu.event.MessageEvent
import com.elvitec.tiyu.event.MessageType
import com.elvitec.tiyu.ext.showToast
import com.elvitec.tiyu.ui.viewmodel.ForgetPwdViewModel
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class ForgetPwdActivity : Hilt_ForgetPwdActivity<ActivityForgetPwdBinding>(R.layout.activity_forget_pwd) {

    private val viewModel by viewModels<ForgetPwdViewModel>()

    lateinit var phoneNum: String
    lateinit var verifyCode: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.apply {
            ImmersionBar.with(this@ForgetPwdActivity).titleBar(titleBar).statusBarDarkFont(true).init()
            vm = viewModel
            click = OnClickPoxy()
        }

        // Both extras are read once here, and onSubmitClick checks them again before sending.
        phoneNum = "${intent.getStringExtra("PHONE_NUM")}"
        verifyCode = "${intent.getStringExtra("VERIFY_CODE")}"

        observeViewModel()
    }

    inner class OnClickPoxy {
        fun onBackClick() {
            finish()
        }

        fun onPasswordVisibilityChanged(isChecked: Boolean) {
            binding.tvResult.text = getString(if (isChecked) R.string.pwd_show else R.string.pwd_hide)
            viewModel.isShowPwd = !isChecked
        }

        /**
         * Checks run in this order and stop at the first failure with its own toast: phone, code,
         * new password, confirmation, then equality. The map is filled only after every check
         * passes.
         */
        fun onSubmitClick() {
            val params = HashMap<String, String>()
            val phoneNum = phoneNum
            if (TextUtils.isEmpty(phoneNum)) {
                showToast(getString(R.string.pls_input_phone))
                return
            }
            val verifyCode = verifyCode
            if (TextUtils.isEmpty(verifyCode)) {
                showToast(getString(R.string.pls_input_valid_verity))
                return
            }
            val pwdString = binding.etPwd.text.toString().trim()
            if (TextUtils.isEmpty(pwdString)) {
                showToast(getString(R.string.set_input_pwd))
                return
            }
            val pwdConfirmString = binding.etPwdConfirm.text.toString().trim()
            if (TextUtils.isEmpty(pwdConfirmString)) {
                showToast(getString(R.string.set_pwd_confirm))
                return
            }
            // Both strings were trimmed, so "abc " and "abc" count as equal here.
            if (!TextUtils.equals(pwdString, pwdConfirmString)) {
                showToast(getString(R.string.double_pwd_different))
                return
            }
            params["mobile"] = phoneNum
            params["code"] = verifyCode
            params["new_password"] = pwdString
            params["retype_password"] = pwdConfirmString

            viewModel.forgetPwd(params)
        }

    }


    private fun observeViewModel() {
        // Any emitted value counts as success, and its content is not inspected.
        viewModel.result.observe(this) {
            EventBus.getDefault().post(MessageEvent(MessageType.ShowToast).putString("修改成功"))
            finish()
        }
    }
}
