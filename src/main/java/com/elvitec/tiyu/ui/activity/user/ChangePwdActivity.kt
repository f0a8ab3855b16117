/*
 * Changes the password and then forces a fresh login. Submit checks that the trimmed old, new and
 * confirm fields are non-empty and that new and confirm match, showing a toast on each failure,
 * then sends all three to changePwd. A changePwdResult emission triggers userLogOut. The resulting
 * logOutResult posts a user event, clears stored cookies and the cached user, opens LoginActivity
 * and finishes. Both observers are registered in onCreate, and that chain depends on them.
 */
package com.elvitec.tiyu.ui.activity.user

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.activity.viewModels
import com.gyf.immersionbar.ImmersionBar
import com.elvitec.tiyu.R
import com.elvitec.tiyu.appContext
import com.elvitec.tiyu.databinding.ActivityChangePwdBinding
import com.elvitec.tiyu.event.MessageEvent
import com.elvitec.tiyu.event.MessageType
import com.elvitec.tiyu.ext.showToast
import com.elvitec.tiyu.model.user.UserInfoManager
import com.elvitec.tiyu.ui.viewmodel.ChangePwdViewModel
import com.elvitec.tiyu.utils.SPCookieStore
import dagger.hilt.android.AndroidEntryPoint
import java.util.HashMap
import org.greenrobot.eventbus.EventBus

/**
 * 修改密码
 */
@AndroidEntryPoint
class ChangePwdActivity : Hilt_ChangePwdActivity<ActivityChangePwdBinding>(R.layout.activity_change_pwd) {

    inner class OnClickPoxy {
        fun onBackClick() {
            finish()
        }

        /**
         * Receives the current state and inverts it. For example, called with false, the toggle
         * becomes selected and viewModel.isShowPwd becomes true.
         */
        fun onPwdVisibilityToggle(isShowPwd: Boolean) {
            binding.visibilityToggle.isSelected = !isShowPwd
            viewModel.isShowPwd = !isShowPwd
        }

        fun onSubmitClick() {
            // The map is filled only after every check passes, so an early return sends nothing.
            val params = HashMap<String, String>()
            val oldPwd = binding.oldPasswordEdit.text.toString().trim()
            if (TextUtils.isEmpty(oldPwd)) {
                showToast(getString(R.string.pls_input_old_pwd))
                return
            }
            val newPwd = binding.newPasswordEdit.text.toString().trim()
            if (TextUtils.isEmpty(newPwd)) {
                showToast(getString(R.string.set_input_pwd))
                return
            }
            val retypedPwd = binding.confirmPasswordEdit.text.toString().trim()
            if (TextUtils.isEmpty(retypedPwd)) {
                showToast(getString(R.string.set_pwd_confirm))
                return
            }
            // Values are compared after trimming, so "abc " and "abc" count as equal.
            if (!TextUtils.equals(newPwd, retypedPwd)) {
                showToast(getString(R.string.double_pwd_different))
                return
            }
            params["old_password"] = oldPwd
            params["new_password"] = newPwd
            // The confirm value is sent as well, even though it equals newPwd after the check
            // above.
            params["retype_password"] = retypedPwd
            viewModel.changePwd(params)
        }
    }

    val viewModel by viewModels<ChangePwdViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this)
            .titleBar(binding.titleBar)
            .statusBarDarkFont(true)
            .init()
        binding.vm = viewModel
        binding.click = OnClickPoxy()
        observeViewModel()
    }

    private fun observeViewModel() {
        viewModel.changePwdResult.observe(this) {
            // A successful change leads to a logout, not to closing the screen directly.
            viewModel.userLogOut()
        }
        viewModel.logOutResult.observe(this) {
            // Posted with the int extra changePwd = 1 before the local session is cleared.
            EventBus.getDefault().post(MessageEvent(MessageType.UserEvent).putInt("changePwd", 1))
            // Cookies and the cached user are cleared so that LoginActivity opens with no session
            // left behind.
            SPCookieStore(appContext).removeAllCookie()
            UserInfoManager.instance.userInfo = null
            startActivity(Intent(this, LoginActivity::class.java))
            finish()
        }
    }
}
