/*
 * Runs the settings screen. On creation it styles the status bar, binds a SettingPoxy click
 * handler and the view model into the layout, asks the view model for the current cache size, and
 * then watches for logout. A logout tap calls userLogOut on the view model. When logoutLiveData
 * emits, the activity clears cookies, drops the stored user info and closes. Clearing the cache
 * deletes the files through CacheManage and then sets the displayed size text directly.
 */
package com.elvitec.tiyu.ui.activity.user

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.gyf.immersionbar.ImmersionBar
import com.elvitec.tiyu.R
import com.elvitec.tiyu.appContext
import com.elvitec.tiyu.databinding.ActivitySettingBinding
import com.elvitec.tiyu.model.user.UserInfoManager
import com.elvitec.tiyu.ui.viewmodel.SettingViewModel
import com.elvitec.tiyu.utils.CacheManage
import com.elvitec.tiyu.utils.SPCookieStore
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SettingActivity : Hilt_SettingActivity<ActivitySettingBinding>(R.layout.activity_setting) {

    /**
     * Scoped to this activity by viewModels(); the layout reads it through vm.
     */
    val viewModel: SettingViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.run {
            //沉浸式操作
            ImmersionBar
                .with(this@SettingActivity)
                .titleBar(titleBar)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init()

            click = SettingPoxy()
            vm = viewModel
        }

        // The size is computed once per creation; clearCache later overwrites the shown value
        // without calling this again.
        viewModel.refreshCacheSize(this)

        observeLogout()
    }

    private fun observeLogout() {
        // The observer lives as long as the activity's lifecycle, and any emitted value triggers
        // the local sign-out, whatever its content.
        viewModel.logoutLiveData.observe(this) {
            SPCookieStore(appContext).removeAllCookie()
            UserInfoManager.instance.userInfo = null

            finish()
        }
    }

    /**
     * Its methods are called from the layout through the click variable.
     */
    inner class SettingPoxy {

        fun close() {
            finish()
        }

        fun openProtocol() {
            startActivity(Intent(this@SettingActivity, ProtocolActivity::class.java))
        }

        fun openAboutUs() {
            startActivity(Intent(this@SettingActivity, AboutUsActivity::class.java))
        }

        fun clearCache() {
            CacheManage.clearAllCache(this@SettingActivity)
            // The label is set to "0M" directly instead of being measured again after the delete.
            viewModel.cacheData = "0M"
        }

        fun logout() {
            viewModel.userLogOut()
        }
    }
}
