/*
 * Edits the user's signature. The layout gets a UserViewModel and a SignaturePoxy handler. submit
 * checks that the text field is not empty and sends a map with the single "signature" entry to
 * modifyInfo. When userInfoLiveData emits, the returned info replaces the cached user in
 * UserInfoManager and the screen closes.
 */
package com.elvitec.tiyu.ui.activity.user

import android.os.Bundle
import android.text.TextUtils
import androidx.activity.viewModels
import com.gyf.immersionbar.ImmersionBar
import com.elvitec.tiyu.R
import com.elvitec.tiyu.ext.showToast
import com.elvitec.tiyu.databinding.ActivitySignatureBinding
import com.elvitec.tiyu.model.user.UserInfoManager
import com.elvitec.tiyu.ui.viewmodel.UserViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SignatureActivity :
    Hilt_SignatureActivity<ActivitySignatureBinding>(R.layout.activity_signature) {

    val viewModel: UserViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.run {
            //沉浸式操作
            ImmersionBar
                .with(this@SignatureActivity)
                .titleBar(titleBar)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init()


            vm = viewModel
            click = SignaturePoxy()
        }

        observeUserInfo()
    }

    inner class SignaturePoxy {

        fun close() {
            finish()
        }

        fun submit() {
            val signature = binding.signatureEditText.text
            // TextUtils.isEmpty is true for null or zero-length text, so whitespace-only input
            // such as "  " still gets through.
            if (TextUtils.isEmpty(signature)) {
                showToast(getString(R.string.pls_input_sign))
                return
            }
            // Only the changed field goes into the request map.
            val map = HashMap<String, String>()
            map["signature"] = signature
            viewModel.modifyInfo(map)
        }
    }

    private fun observeUserInfo() {
        // Each emission overwrites the shared user info, so other screens that read
        // UserInfoManager see the new signature.
        viewModel.userInfoLiveData.observe(this) {
            UserInfoManager.instance.userInfo = it
            finish()
        }
    }
}
