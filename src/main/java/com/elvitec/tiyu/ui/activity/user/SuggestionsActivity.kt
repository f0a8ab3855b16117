/*
 * Collects user feedback. submit rejects an empty text field, shows a loading popup that cannot be
 * dismissed by the user, waits a random 1000–3000 ms in lifecycleScope, then dismisses the popup
 * and shows a success toast. submit makes no request through the view model. The screen also
 * observes userInfoLiveData: an emission stores the user in UserInfoManager and closes the
 * activity.
 */
package com.elvitec.tiyu.ui.activity.user

import android.os.Bundle
import android.text.TextUtils
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.gyf.immersionbar.ImmersionBar
import com.elvitec.tiyu.R
import com.elvitec.tiyu.databinding.ActivitySuggestionsBinding
import com.elvitec.tiyu.ext.showToast
import com.elvitec.tiyu.model.user.UserInfoManager
import com.elvitec.tiyu.ui.dialog.LoadingPopup
import com.elvitec.tiyu.ui.viewmodel.UserViewModel
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SuggestionsActivity :
    Hilt_SuggestionsActivity<ActivitySuggestionsBinding>(R.layout.activity_suggestions) {

    val viewModel: UserViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.run {
            //沉浸式操作
            ImmersionBar
                .with(this@SuggestionsActivity)
                .titleBar(titleBar)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init()

            vm = viewModel
            click = SuggestionsPoxy()
        }

        observeUserInfo()
    }

    private fun showLoadingPopup() {
        // Back presses and outside touches are disabled, so only the coroutine in submit closes
        // the popup; the returned view is kept in loadingPopup for that.
        loadingPopup = XPopup.Builder(this)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(LoadingPopup(this))
            .show()
    }

    inner class SuggestionsPoxy {

        fun close() {
            finish()
        }

        fun submit() {
            if (TextUtils.isEmpty(binding.suggestionsEditText.text)) {
                showToast(getString(R.string.pls_input_suggestions))
                return
            }
            showLoadingPopup()
            // Feedback is only acknowledged locally after a random 1-3 second wait
            val delayMillis = (1000..3000).random().toLong()
            // lifecycleScope cancels the coroutine if the activity is destroyed during the delay,
            // so the dismiss and the toast then never run.
            lifecycleScope.launch {
                delay(delayMillis)
                // The field is nullable, hence the ?. call; showLoadingPopup has already set it on
                // this path.
                loadingPopup?.dismiss()

                // The toast says the feedback succeeded and will be handled within 24 hours.
                showToast("反馈成功，将会在24小时之内处理您的反馈")
            }
        }
    }

    private fun observeUserInfo() {
        viewModel.userInfoLiveData.observe(this) {
            UserInfoManager.instance.userInfo = it
            finish()
        }
    }

    /**
     * Holds the most recently shown popup and stays null until the first submit passes validation.
     */
    private var loadingPopup: BasePopupView? = null
}
