/*
 * Collects an account name, real name and ID number and submits them for verification through
 * CheckVerifyViewModel. Submit reads each field trimmed and stops at the first empty one, showing
 * a matching toast. Otherwise it sends the values as nick_name, realname and icard to checkVerify.
 * When the LiveData returned by getVerifyResult emits, SetPhoneActivity opens and this screen
 * finishes.
 */
package com.elvitec.tiyu.ui.activity.user

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.activity.viewModels
import com.gyf.immersionbar.ImmersionBar
import com.elvitec.tiyu.R
import com.elvitec.tiyu.databinding.ActivityCheckVerifyBinding
import com.elvitec.tiyu.ext.showToast
import com.elvitec.tiyu.ui.viewmodel.CheckVerifyViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.HashMap

/**
 * 校验信息
 */
@AndroidEntryPoint
class CheckVerifyActivity : Hilt_CheckVerifyActivity<ActivityCheckVerifyBinding>(R.layout.activity_check_verify) {

    inner class OnClickPoxy {
        fun onBackClick() {
            this@CheckVerifyActivity.finish()
        }

        /**
         * Fields are checked in a fixed order: account, real name, ID. Only the first missing one
         * is reported.
         */
        fun onSubmitClick() {
            val params = HashMap<String, String>()
            val accountName = binding.accountNameEdit.text.toString().trim()
            if (TextUtils.isEmpty(accountName)) {
                showToast(getString(R.string.pls_input_account))
                return
            }
            val actualName = binding.actualNameEdit.text.toString().trim()
            if (TextUtils.isEmpty(actualName)) {
                showToast(getString(R.string.actual_name_not_null))
                return
            }
            val identityId = binding.identityIdEdit.text.toString().trim()
            if (TextUtils.isEmpty(identityId)) {
                showToast(getString(R.string.identity_id_not_null))
                return
            }
            // The request keys differ from the field names: the account name goes out as nick_name
            // and the ID number as icard.
            params["nick_name"] = accountName
            params["realname"] = actualName
            params["icard"] = identityId
            viewModel.checkVerify(params)
        }
    }

    val viewModel by viewModels<CheckVerifyViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this)
            .titleBar(binding.titleBar)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .init()
        binding.click = OnClickPoxy()
        binding.vm = viewModel
        observeVerifyResult()
    }

    private fun observeVerifyResult() {
        // The emitted value is never inspected, so any emission moves on to the next screen.
        viewModel.getVerifyResult().observe(this) {
            startActivity(Intent(this, SetPhoneActivity::class.java))
            // Finishing removes this screen from the back stack, so pressing back in
            // SetPhoneActivity does not return here.
            finish()
        }
    }
}
