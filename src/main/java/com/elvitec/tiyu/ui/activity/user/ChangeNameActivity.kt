/*
 * Lets the user change their nickname. The submit click reads the edit text, rejects an empty
 * value with a toast, and sends a single "nickname" entry to UserViewModel.modifyInfo. When
 * userInfoLiveData emits, the returned info replaces the user held by UserInfoManager and the
 * screen closes.
 */
package com.elvitec.tiyu.ui.activity.user

import android.os.Bundle
import android.text.TextUtils
import androidx.activity.viewModels
import com.gyf.immersionbar.ImmersionBar
import com.elvitec.tiyu.R
import com.elvitec.tiyu.databinding.ActivityChangeNameBinding
import com.elvitec.tiyu.ext.showToast
import com.elvitec.tiyu.model.user.UserInfoManager
import com.elvitec.tiyu.ui.viewmodel.UserViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.HashMap

/**
 * 修改昵称
 */
@AndroidEntryPoint
class ChangeNameActivity : Hilt_ChangeNameActivity<ActivityChangeNameBinding>(R.layout.activity_change_name) {

    inner class ChangeNamePoxy {
        fun onBackClick() {
            this@ChangeNameActivity.finish()
        }

        fun onSubmitClick() {
            val name = binding.nameEdit.text.toString()
            // The text is not trimmed, so a name made only of spaces passes this check.
            if (TextUtils.isEmpty(name)) {
                showToast(this@ChangeNameActivity.getString(R.string.pls_input_nickname))
                return
            }
            val params = HashMap<String, String>()
            params["nickname"] = name
            viewModel.modifyInfo(params)
        }
    }

    /**
     * Also assigned to binding.vm, so the layout and this class share the same instance.
     */
    val viewModel by viewModels<UserViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this)
                .titleBar(binding.titleBar)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init()
        binding.vm = viewModel
        binding.click = ChangeNamePoxy()
        observeUserInfo()
    }

    private fun observeUserInfo() {
        viewModel.userInfoLiveData.observe(this) {
            // Any emission, including null, overwrites the shared user before the screen finishes.
            UserInfoManager.instance.userInfo = it
            finish()
        }
    }
}
