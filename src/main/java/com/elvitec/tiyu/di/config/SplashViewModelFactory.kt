/*
 * Hands SplashViewModel and AboutUsViewModel the single ConfigService held by ConfigModule; any
 * other requested class throws IllegalArgumentException.
 */
package com.elvitec.tiyu.di.config

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.elvitec.tiyu.ui.viewmodel.AboutUsViewModel
import com.elvitec.tiyu.ui.viewmodel.SplashViewModel

class SplashViewModelFactory : ViewModelProvider.Factory {

    @SuppressWarnings("unchecked")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {

        return when {
            // isAssignableFrom also matches a requested supertype of SplashViewModel, so the order
            // of these branches matters.
            modelClass.isAssignableFrom(SplashViewModel::class.java) -> SplashViewModel(ConfigModule.getConfigService()) as T
            modelClass.isAssignableFrom(AboutUsViewModel::class.java) -> AboutUsViewModel(ConfigModule.getConfigService()) as T
            else -> throw IllegalArgumentException("Unknown ViewModel class.")
        }
    }
}
