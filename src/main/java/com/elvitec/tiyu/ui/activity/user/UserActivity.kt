/*
 * Shows the current user's profile screen. It binds UserViewModel to the layout, requests user
 * info, and redraws the avatar whenever either avatar or user-info LiveData emits. Taps go through
 * UserPoxy. It opens other activities, runs a single-image gallery picker whose result is
 * Base64-encoded and passed to uploadAvatar, or shows a sex chooser whose index goes to
 * modifyInfo. MeSandboxFileEngine copies picked content into the app sandbox before the picker
 * returns it. The activity stays registered with EventBus from onCreate to onDestroy, and a
 * PersonalPublishPicFragment keyed by the stored user id fills fl_personal_publish.
 */
package com.elvitec.tiyu.ui.activity.user

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.elvitec.tiyu.R
import com.elvitec.tiyu.databinding.ActivityUserInfoBinding
import com.elvitec.tiyu.event.MessageEvent
import com.elvitec.tiyu.event.MessageType
import com.elvitec.tiyu.ext.showToast
import com.elvitec.tiyu.model.user.UserInfoManager
import com.elvitec.tiyu.ui.fragment.personal.PersonalPublishPicFragment
import com.elvitec.tiyu.ui.viewmodel.UserViewModel
import com.elvitec.tiyu.utils.FileUtils
import com.elvitec.tiyu.utils.GlideEngine
import com.elvitec.tiyu.utils.ImageCompressEngine
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.engine.SandboxFileEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnCallbackIndexListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.utils.SandboxTransformUtils
import com.lxj.xpopup.XPopup
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.File

/**
 *@describe 用户信息界面
 */
@AndroidEntryPoint
class UserActivity : Hilt_UserActivity<ActivityUserInfoBinding>(R.layout.activity_user_info) {

    /**
     * The viewModels delegate creates this activity-scoped UserViewModel lazily; the binding's vm
     * and every UserPoxy callback share this one instance.
     */
    val viewModel by viewModels<UserViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration here pairs with the unregister in onDestroy; while registered, onUserEvent
        // can finish this screen.
        EventBus.getDefault().register(this)
        binding.apply {
            ImmersionBar.with(this@UserActivity).apply {
                titleBar(binding.titleBar)
                statusBarColor(R.color.white)
                statusBarDarkFont(true)
            }.init()
            vm = viewModel
            // UserPoxy is an inner class, so the layout's click handlers reach this activity's
            // binding, viewModel and startActivity.
            click = UserPoxy()
        }
        // Observers are attached before getUserInfo is requested, so the avatar reacts to its
        // result.
        observeViewModel()
        viewModel.getUserInfo()
        // The !! makes onCreate throw if the layout has no rl_set_phone or rl_verified view.
        findViewById<View>(R.id.rl_set_phone)!!.setOnClickListener { startActivity(Intent(this, CheckVerifyActivity::class.java)) }
        findViewById<View>(R.id.rl_verified)!!.setOnClickListener { startActivity(Intent(this, VerifiedActivity::class.java)) }
        // The fragment receives PERSONAL_ID as the stored user's id in text form; with no userInfo
        // or no id, the argument is null.
        supportFragmentManager.beginTransaction().replace(R.id.fl_personal_publish, PersonalPublishPicFragment().apply {
            arguments = Bundle().apply { putString("PERSONAL_ID", UserInfoManager.instance.userInfo?.id?.toString()) } }).commit()
    }

    fun observeViewModel() {
        viewModel.apply {
            // Both observers load the avatar field into the same image view, with the default head
            // as placeholder and error image, so a null bean or null avatar shows the default.
            avatarLiveData.observe(this@UserActivity) { bean ->
                Glide.with(this@UserActivity)
                    .load(bean?.avatar)
                    .placeholder(R.drawable.ic_default_head)
                    .error(R.drawable.ic_default_head)
                    .into(binding.avatarImage)
            }
            // Handled like the avatar observer, so a refreshed user record also redraws the
            // avatar.
            userInfoLiveData.observe(this@UserActivity) { bean ->
                Glide.with(this@UserActivity)
                    .load(bean?.avatar)
                    .placeholder(R.drawable.ic_default_head)
                    .error(R.drawable.ic_default_head)
                    .into(binding.avatarImage)
            }
        }
    }


    override fun onDestroy() {
        // Unregistering before super.onDestroy stops EventBus from keeping a reference to this
        // finished activity.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: MessageEvent) {
        when (event.type) {
            MessageType.UserEvent -> {
                // Only a changePwd value of 1 closes the screen; other values and other event
                // types are ignored.
                when (event.getInt("changePwd")) {
                    1 -> {
                        finish()
                    }
                }
            }
            else -> {
            }
        }
    }

    inner class UserPoxy {
        fun onBack() {
            finish()
        }

        fun onPasswordClick() {
            startActivity(Intent(this@UserActivity, ChangePwdActivity::class.java))
        }

        /**
         * Opens the gallery limited to images and to a single selection; picked files pass through
         * MeSandboxFileEngine and ImageCompressEngine before onResult.
         */
        fun clickAvatar() {
            PictureSelector.create(this@UserActivity)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setSandboxFileEngine(MeSandboxFileEngine())
                .setCompressEngine(ImageCompressEngine())
                .setSelectionMode(SelectModeConfig.SINGLE)
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: ArrayList<LocalMedia>) {
                        for (media in result) {
                            val availablePath: String = media.availablePath
                            // A content-scheme path is parsed as a Uri, while a plain path such as
                            // /sdcard/a.jpg becomes a file Uri; in both cases the image is
                            // Base64-encoded and uploaded once for each returned item.
                            val inputUri =
                                if (PictureMimeType.isContent(availablePath)) Uri.parse(availablePath) else Uri.fromFile(File(availablePath))
                            val avatar = FileUtils.imageToBase64(this@UserActivity, inputUri)
                            viewModel.uploadAvatar(avatar)
                        }
                    }

                    override fun onCancel() {
                        showToast("取消")
                    }
                })
        }

        fun onSexClick() {
            // Index 0 is 女 and index 1 is 男; setSex sends that index, so picking 男 stores sex as
            // "1".
            val sex =
                arrayOf("女", "男")
            XPopup.Builder(this@UserActivity)
                .asCenterList("请选择性别", sex) { position, text ->
                    setSex(position, text)
                }
                .show()
        }

        fun onSignatureClick() {
            startActivity(Intent(this@UserActivity, SignatureActivity::class.java))
        }

        fun onNicknameClick() {
            // The nickname screen opens only when hasSetNickname is "0"; any other value, or no
            // user info, leaves the tap without effect.
            UserInfoManager.instance.userInfo?.hasSetNickname?.let {
                when (it) {
                    "0" -> startActivity(Intent(this@UserActivity, ChangeNameActivity::class.java))
                    else -> {

                    }
                }
            }
        }

        private fun setSex(position: Int, text: String?) {
            // The chosen label is written into etNickName, and only the sex key is sent to
            // modifyInfo.
            binding.etNickName.setText(text)
            val map = mutableMapOf<String, String>()
            map["sex"] = position.toString()
            viewModel.modifyInfo(map)
        }

    }

    /**
     * The picker calls this sandbox hook for each selected item; it ends by calling
     * listener.onCall with the same media and index, which hands the item back to the picker.
     */
    class MeSandboxFileEngine : SandboxFileEngine {
        override fun onStartSandboxFileTransform(
            context: Context,
            isOriginalImage: Boolean,
            index: Int,
            media: LocalMedia,
            listener: OnCallbackIndexListener<LocalMedia>
        ) {
            // Only content-scheme paths are copied into the sandbox; for file paths, sandboxPath
            // is left unchanged.
            if (PictureMimeType.isContent(media.availablePath)) {
                media.sandboxPath = SandboxTransformUtils.copyPathToSandbox(
                    context, media.path, media.mimeType
                )
            }
            if (isOriginalImage) {
                val path = SandboxTransformUtils.copyPathToSandbox(
                    context, media.path, media.mimeType
                )
                media.originalPath = path
                // isOriginal is true only when the copy returned a non-empty path.
                media.isOriginal = !TextUtils.isEmpty(path)
            }
            listener.onCall(
                media, index
            )
        }
    }
}
