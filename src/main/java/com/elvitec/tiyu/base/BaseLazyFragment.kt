package com.elvitec.tiyu.base

import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import com.skydoves.bindables.BindingFragment

/**
 * A BindingFragment that refreshes the user's data each time the page shows (a pager resumes only
 * the page on screen), so a login or logout made on another screen is reflected on return.
 */
abstract class BaseLazyFragment<T : ViewDataBinding>(@LayoutRes layoutId: Int) :
    BindingFragment<T>(layoutId) {

    override fun onResume() {
        // The refresh runs after super.onResume, so an override sees the fragment already resumed.
        super.onResume()
        refreshUserInfo()
    }

    /** Runs on every onResume; pages that show the user override it. */
    open fun refreshUserInfo() {
    }
}
