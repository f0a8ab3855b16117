/*
 * Shows the signed-in user's profile or a logged-out placeholder, routes menu taps to other
 * screens, and runs an account-removal flow. The cached userInfo snapshot decides both what
 * refreshUserInfo draws and where each click handler navigates. Account removal starts from the
 * confirmation dialog in OnMinePoxy, which shows a blocking popup and calls
 * MineViewModel.disableStr. The observer registered in onViewCreated then reads logoutResult,
 * dismisses the popup and clears the session on success. The logoutPending flag links the request
 * to its result.
 */
package com.elvitec.tiyu.ui.fragment.mine

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import com.elvitec.tiyu.appContext
import com.elvitec.tiyu.R
import com.elvitec.tiyu.databinding.FragmentMineBinding
import com.elvitec.tiyu.ext.getDrawableById
import com.elvitec.tiyu.model.user.UserInfo
import com.elvitec.tiyu.model.user.UserInfoManager
import com.elvitec.tiyu.ui.activity.main.NoticeActivity
import com.elvitec.tiyu.ui.activity.user.ChangePwdActivity
import com.elvitec.tiyu.ui.activity.user.LoginActivity
import com.elvitec.tiyu.ui.activity.user.ProtocolActivity
import com.elvitec.tiyu.ui.activity.user.SettingActivity
import com.elvitec.tiyu.ui.activity.user.SuggestionsActivity
import com.elvitec.tiyu.ui.activity.user.UserActivity
import com.elvitec.tiyu.ui.dialog.LoadingPopup
import com.elvitec.tiyu.utils.SPCookieStore
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MineFragment : Hilt_MineFragment<FragmentMineBinding>(R.layout.fragment_mine) {
    private val viewModel: MineViewModel by viewModels()

    /**
     * Local copy of the shared user; null means logged out, and onUserClick and onItemClick use it
     * to choose between the target screen and LoginActivity.
     */
    private var userInfo: UserInfo? = null

    /**
     * Kept so the logoutResult observer can dismiss the popup it opened; each showLoadingPopup
     * call replaces the reference.
     */
    private var loadingPopup: BasePopupView? = null

    /**
     * Set only when a removal is actually requested, so a value LiveData replays to a new view
     * observer cannot wipe the session by itself.
     */
    private var logoutPending = false

    /**
     * Re-reads the user from UserInfoManager and switches the header between the profile view and
     * the placeholder view.
     */
    override fun refreshUserInfo() {
        super.refreshUserInfo()
        userInfo = UserInfoManager.instance.userInfo
        if (userInfo != null) {
            // Glide is bound to the host activity, so the avatar load is skipped while the
            // fragment is detached.
            activity?.let {
                Glide.with(it)
                    .load(userInfo?.avatar)
                    .placeholder(R.drawable.ic_default_head)
                    .error(R.drawable.ic_default_head)
                    .into(binding.avatar)
            }
            binding.infoText.text = userInfo?.nickName
            binding.nameText.text = userInfo?.signature
            binding.infoText.visibility = View.VISIBLE
            binding.nameText.visibility = View.VISIBLE
            // The button is shown only in the logged-out state, mirroring the else branch below.
            binding.button.visibility = View.GONE
        } else {
            binding.infoText.visibility = View.GONE
            binding.nameText.visibility = View.GONE
            binding.button.visibility = View.VISIBLE
            binding.avatar.setImageDrawable(
                getDrawableById(
                    R.drawable.ic_default_head
                )
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The super call must run first because it creates the binding used right after it.
        super.onCreateView(inflater, container, savedInstanceState)
        binding.apply {
            setMViewModel(viewModel)
            setMOnListener(OnMinePoxy())
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeLogoutResult()
    }

    /**
     * The popup cannot be closed by Back or an outside tap, so only the logoutResult observer
     * closes it.
     */
    private fun showLoadingPopup() {
        loadingPopup = XPopup.Builder(activity)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(activity?.let { LoadingPopup(it) })
            .show()
    }

    private fun observeLogoutResult() {
        // Tied to viewLifecycleOwner, so it stops when the view is destroyed and attaches again
        // when the view is recreated.
        viewModel.logoutResult.observe(viewLifecycleOwner) {
            loadingPopup?.dismiss()
            // The flag is read and then cleared, so each request handles at most one result; a
            // false result still closes the popup.
            val requested = logoutPending
            logoutPending = false
            if (it && requested) {
                // Account removed: drop the session and show the logged-out state
                SPCookieStore(appContext).removeAllCookie()
                userInfo = null
                // Clearing the shared manager, not only the local field, lets other screens that
                // read it see the logged-out state.
                UserInfoManager.instance.userInfo = null
                binding.infoText.visibility = View.GONE
                binding.nameText.visibility = View.GONE
                binding.button.visibility = View.VISIBLE
                binding.avatar.setImageDrawable(
                    getDrawableById(
                        R.drawable.ic_default_head
                    )
                )
            }
        }
    }

    inner class OnMinePoxy {
        fun onUserClick(){
            startActivity(Intent(activity, if(userInfo != null) UserActivity::class.java else LoginActivity::class.java))
        }

        /**
         * The index picks the destination. For example, 1 opens ChangePwdActivity only when a user
         * is cached and otherwise opens LoginActivity, while 2 to 5 always open their screens.
         */
        fun onItemClick(v: Int) {
            when (v) {
                0 -> {
                    startActivity(Intent(activity, if(userInfo != null) UserActivity::class.java else LoginActivity::class.java))
                }
                1 -> {
                    startActivity(Intent(activity, if(userInfo != null) ChangePwdActivity::class.java else LoginActivity::class.java))
                }
                2 -> {
                    startActivity(Intent(activity, NoticeActivity::class.java))
                }
                3 -> {
                    startActivity(Intent(activity, SuggestionsActivity::class.java))
                }
                4 -> {
                    startActivity(Intent(activity, ProtocolActivity::class.java))
                }
                5 -> {
                    startActivity(Intent(activity, SettingActivity::class.java))
                }
                6 -> {
                    if (userInfo == null){
                        startActivity(Intent(activity, LoginActivity::class.java))
                    } else {
                        // The typed password goes to the confirm callback, which sets
                        // logoutPending before the request so the later result is accepted.
                        XPopup.Builder(context)
                            .asInputConfirm("确定注销账户吗？", "一旦注销账户将永久删除该账户下所有数据，请严谨操作！","", "请输入登录密码", {
                                showLoadingPopup()
                                logoutPending = true
                                viewModel.disableStr(it)
                            }, null, R.layout._xpopup_center_impl_confirm)
                            .show()
                    }
                }
            }
        }
    }
}
