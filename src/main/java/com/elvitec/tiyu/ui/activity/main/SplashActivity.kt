/*
 * Launch screen: it asks SplashViewModel for the config and opens MainActivity on the first
 * answer, whether success or error.
 */
package com.elvitec.tiyu.ui.activity.main

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.elvitec.tiyu.R
import com.elvitec.tiyu.databinding.ActivitySplashBinding
import com.elvitec.tiyu.di.config.SplashViewModelFactory
import com.elvitec.tiyu.ui.viewmodel.SplashViewModel
import com.skydoves.bindables.BindingActivity

/** The launcher: loads the remote config, then opens the main screen whatever the answer. */
class SplashActivity : BindingActivity<ActivitySplashBinding>(R.layout.activity_splash) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val viewModel = ViewModelProvider(this, SplashViewModelFactory())[SplashViewModel::class.java]
        // Success and error lead to the same place, so a failed config load never blocks startup.
        viewModel.configLiveData.observe(this) { openMain() }
        viewModel.errorMessageLiveData.observe(this) { openMain() }
        viewModel.getConfigInfo()
    }

    private fun openMain() {
        startActivity(Intent(this, MainActivity::class.java))
        // finish drops the splash from the back stack, so pressing back on the main screen does
        // not return here.
        finish()
    }
}
