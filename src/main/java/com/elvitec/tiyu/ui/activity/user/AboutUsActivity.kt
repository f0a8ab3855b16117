/*
 * Shows the app name and installed version, and checks whether a newer Android build is offered,
 * through AboutUsViewModel. onCreate fills the version labels, binds the click proxy and starts
 * observing configLiveData. A retry click shows a blocking loading popup and asks the view model
 * to fetch the config. Each config result dismisses the popup, then either shows an update dialog
 * or shows a toast saying the app is current.
 */
package com.elvitec.tiyu.ui.activity.user

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import com.gyf.immersionbar.ImmersionBar
import com.elvitec.tiyu.R
import com.elvitec.tiyu.databinding.ActivityAboutUsBinding
import com.elvitec.tiyu.di.config.SplashViewModelFactory
import com.elvitec.tiyu.ext.getVersionName
import com.elvitec.tiyu.ext.showDialogMessage
import com.elvitec.tiyu.ext.showToast
import com.elvitec.tiyu.ui.dialog.LoadingPopup
import com.elvitec.tiyu.ui.viewmodel.AboutUsViewModel
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.skydoves.bindables.BindingActivity

/**
 * 关于我们界面
 */
class AboutUsActivity : BindingActivity<ActivityAboutUsBinding>(R.layout.activity_about_us) {

    /**
     * Assigned to binding.click in onCreate, so the layout calls these methods through data
     * binding.
     */
    inner class AboutUsPoxy {
        fun onBackClick() {
            this@AboutUsActivity.finish()
        }

        fun onRetryClick() {
            // The popup is created before the fetch so the observer can dismiss it when the result
            // arrives. It cannot be closed by the back key or an outside touch in the meantime.
            createLoadingPopup()
            viewModel.fetchConfigInfo()
        }
    }

    private val viewModelFactory = SplashViewModelFactory()
    /**
     * Created on first access by calling the factory directly.
     */
    private val viewModel by lazy { viewModelFactory.create(AboutUsViewModel::class.java) }
    /**
     * Set in onCreate before observeVersion runs, so the observer always has the installed version
     * to compare against.
     */
    private lateinit var versionName: String

    private var loadingPopup: BasePopupView? = null

    private fun createLoadingPopup() {
        loadingPopup = XPopup.Builder(this)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(LoadingPopup(this))
                .show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this)
                .titleBar(binding.titleBar)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init()
        binding.click = AboutUsPoxy()
        versionName = this.getVersionName()
        binding.versionText.text = "${this.getString(R.string.app_name)}V:$versionName"
        binding.versionCodeText.text = "V $versionName"
        observeVersion()
    }

    private fun observeVersion() {
        viewModel.configLiveData.observe(this) {
            loadingPopup?.dismiss()
            // An update is offered only when viewModel.ready is true and the config flags an
            // update. A null config falls through to the up-to-date toast.
            if (viewModel.ready && it?.androidIsupdate == true) {
                // The check is exact string equality, not an ordering. For example, installed
                // "1.2" against server "1.2.0" counts as different and offers the update.
                if (!TextUtils.equals(versionName, it.androidVersion)) {
                    showDialogMessage(it.androidDesc, positiveButtonText = "立即更新", positiveAction = {
                        if (!TextUtils.isEmpty(it.androidDlUrl)) {
                            val uri = Uri.parse(it.androidDlUrl)
                            val intent = Intent(Intent.ACTION_VIEW, uri)
                            startActivity(intent)
                        }
                    })
                    // Returning here skips the toast below. Every other path through the observer
                    // ends in that toast.
                    return@observe
                }
            }
            showToast("已是最新版本")
        }
    }
}
