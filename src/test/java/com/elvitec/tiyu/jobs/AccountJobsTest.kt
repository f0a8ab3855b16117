/*
 * Drives the account screens in Robolectric the way a user would: it opens the main activity,
 * switches the bottom bar to the mine page, finds views by their shown text or hint, types into
 * fields and taps, then checks toasts, visible texts, finishing flags and the user held by
 * UserInfoManager. Each test starts logged out and ends with Store.reset(), so a password, phone,
 * profile or account changed by one test does not reach the next. Captcha and SMS codes are read
 * from Store, not from the screen; the captcha lookup is keyed by a token taken from the screen's
 * ViewModel. After a child screen finishes, comeBack replays pause and resume on the parent before
 * its texts are checked.
 */
package com.elvitec.tiyu.jobs

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import com.elvitec.tiyu.App
import com.elvitec.tiyu.R
import com.elvitec.tiyu.StandIns
import com.elvitec.tiyu.model.user.UserInfoManager
import com.elvitec.tiyu.ui.activity.user.ChangePwdActivity
import com.elvitec.tiyu.ui.activity.user.LoginActivity
import com.elvitec.tiyu.ui.activity.user.ProtocolActivity
import com.elvitec.tiyu.ui.activity.user.SetPhoneActivity
import com.elvitec.tiyu.ui.activity.user.SuggestionsActivity
import com.elvitec.tiyu.ui.activity.user.UserActivity
import com.elvitec.tiyu.ui.viewmodel.LoginViewModel
import com.elvitec.tiyu.ui.viewmodel.RegisterViewModel
import com.elvitec.tiyu.ui.viewmodel.SetPhoneViewModel
import com.elvitec.tiyu.ui.viewmodel.VerifiedViewModel
import com.elvitec.tiyu.ui.viewmodel.VerifyPhoneViewModel
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import java.io.File
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import stubs.server.Store

/** The account screens, from the launcher's Mine page, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {
    /**
     * Every test begins on a logged-out mine page; tests that need a user log in through the login
     * screen via loggedIn rather than setting userInfo directly.
     */
    @Before fun loggedOut() { UserInfoManager.instance.userInfo = null }
    /**
     * Tests change passwords, phones and profiles, and one deletes an account, so Store is
     * reseeded after each test to keep the tests independent of their order.
     */
    @After fun reseed() = Store.reset()

    @Test
    fun j17_logsInByPasswordAndTheMinePageShowsTheUser() {
        val main = minePage()
        val login = open(main, "登录")
        type(login, "请输入手机号", "13800000001"); type(login, "请输入密码", "abc123")
        tap(login, "登录")
        // takeIf turns false into null, so the wait ends only once the login screen is finishing;
        // the same pattern is used for every screen that closes on success.
        App.waitFor { login.isFinishing.takeIf { it } }
        // The main activity goes through pause and resume here as it would on a device when login
        // closes, and only then is its header checked.
        comeBack(main)
        assertTrue(App.texts(main, onScreen = true).containsAll(listOf("球迷小王", "主队必胜")))
    }

    @Test
    fun j17_logsInBySmsCodeAfterTheCaptcha() {
        val main = minePage()
        val login = open(main, "登录")
        tap(login, "验证码登录")
        assertTrue("密码登录" in App.texts(login))
        type(login, "请输入手机号", "13800000002")
        tap(login, "获取验证码")
        // captcha waits until this captchaSession is non-empty and the dialog image is loaded,
        // then types the code Store keeps for that session.
        captcha(login) { ViewModelProvider(login as ComponentActivity)[LoginViewModel::class.java].captchaSession }
        waitToast("success")
        // The countdown number changes while the test runs, so only the fixed suffix of the button
        // text is matched.
        assertTrue(App.texts(login).any { it.endsWith("秒后可重新获取") })
        // The SMS code is read from Store and waited for until it exists; the second argument
        // differs between the flows in this file and each call passes the one its flow uses.
        type(login, "请输入短信验证码", App.waitFor { Store.get().smsCode("13800000002", "2") })
        tap(login, "登录")
        App.waitFor { login.isFinishing.takeIf { it } }
        comeBack(main)
        assertTrue("篮板王" in App.texts(main, onScreen = true))
    }

    @Test
    fun j17_loginShowsItsFieldChecksAndTheServersMessages() {
        val login = open(minePage(), "登录")
        // Local checks run in order, phone then password. Their toasts are asserted right after
        // the tap, while server replies such as the wrong-password message are awaited with
        // waitToast.
        tap(login, "登录"); assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast())
        type(login, "请输入手机号", "13800000001")
        tap(login, "登录"); assertEquals("请输入密码", ShadowToast.getTextOfLatestToast())
        type(login, "请输入密码", "wrong1"); tap(login, "登录"); waitToast("密码错误")
        tap(login, "验证码登录")
        tap(login, "登录"); assertEquals("请输入短信验证码", ShadowToast.getTextOfLatestToast())
        // A well-formed code that was never sent passes the local checks and is rejected by the
        // server.
        type(login, "请输入短信验证码", "000000"); tap(login, "登录"); waitToast("短信验证码已失效，请重新获取")
        // Neither a local check nor a server rejection closes the login screen.
        assertFalse(login.isFinishing)
    }

    @Test
    fun j17_theCaptchaDialogChecksPhoneAndCodeAndShowsTheServersMessage() {
        val login = open(minePage(), "登录")
        tap(login, "验证码登录")
        tap(login, "获取验证码")
        // An explicit code makes captcha skip the wait on the image and the token, so an empty
        // token is enough; the phone is still empty, so the phone check fires before the code is
        // looked at.
        captcha(login, code = "x") { "" }
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast())
        type(login, "请输入手机号", "13800000001")
        tap(login, "获取验证码")
        // An empty code fails locally with the image-code message; the four-character code below
        // goes to the server.
        captcha(login, code = "") { "" }
        assertEquals("请输入图形验证码", ShadowToast.getTextOfLatestToast())
        tap(login, "获取验证码")
        captcha(login, code = "????") { "" }
        waitToast("图形验证码错误")
    }

    @Test
    fun j18_registersWithCaptchaSmsCodeAndAgreementThenTheMinePageShowsTheNewUser() {
        val main = minePage()
        val login = open(main, "登录")
        val register = open(login, "注册账号")
        // Each protocol screen opens on top of register, which stays underneath and is filled in
        // next.
        assertTrue(open(register, "《用户协议》") is ProtocolActivity)
        assertTrue(open(register, "《隐私政策》") is ProtocolActivity)
        fillRegister(register, "13900000009")
        // Registration closes both the register and login screens before the mine page is checked.
        App.waitFor { (register.isFinishing && login.isFinishing).takeIf { it } }
        comeBack(main)
        // The new user's default name is expected to end with the mobile's last four digits: 0009
        // for 13900000009.
        assertTrue("用户0009" in App.texts(main, onScreen = true))
    }

    @Test
    fun j18_registerChecksItsFieldsInOrder() {
        val register = open(open(minePage(), "登录"), "注册账号")
        // Each Triple holds the expected toast, the hint of the field to fill and the value. The
        // password toasts differ from their hints, and abc124 deliberately differs from abc123 to
        // trigger the mismatch check.
        val steps = listOf(
            Triple("请输入手机号", "请输入手机号", "13900000008"), Triple("请输入短信验证码", "请输入短信验证码", "123456"),
            Triple("请设置新密码", "请设置密码", "abc123"), Triple("请再次输入新密码", "请再次输入密码", "abc124"),
        )
        // Each pass taps with the next field still empty, asserts that field's toast, then fills
        // it, so the next tap moves one check further.
        for ((message, hint, value) in steps) {
            tap(register, "注册"); assertEquals(message, ShadowToast.getTextOfLatestToast())
            type(register, hint, value)
        }
        tap(register, "注册"); assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast())
        type(register, "请再次输入密码", "abc123")
        tap(register, "注册"); assertEquals("请先阅读并同意用户协议和隐私政策", ShadowToast.getTextOfLatestToast())
        // find returns the first CheckBox in depth-first order, which here is the agreement box.
        find(register.window.decorView) { v -> v is CheckBox }!!.performClick()
        // With every local check passed, 123456 reaches the server, which answers with the
        // expired-code message because no code was sent.
        tap(register, "注册"); waitToast("短信验证码已失效，请重新获取")
    }

    @Test
    fun j19_resetsAForgottenPasswordBySmsAndLogsInWithTheNewOne() {
        val login = open(minePage(), "登录")
        val reset = open(login, "忘记密码")
        type(reset, "请输入手机号", "13800000003")
        tap(reset, "获取验证码")
        // This screen's ViewModel keeps its captcha token in a field named token.
        captcha(reset) { ViewModelProvider(reset as ComponentActivity)[VerifyPhoneViewModel::class.java].token }
        type(reset, "请输入短信验证码", App.waitFor { Store.get().smsCode("13800000003", "4") })
        type(reset, "请设置新密码", "newpw1"); type(reset, "请再次输入新密码", "newpw1")
        tap(reset, "确定")
        App.waitFor { reset.isFinishing.takeIf { it } }
        // showedToast looks at every toast shown, not just the latest, so other toasts after the
        // success do not break the check.
        assertTrue(ShadowToast.showedToast("修改成功"))
        // The login screen stayed under the reset screen, so the new password is typed there.
        type(login, "请输入手机号", "13800000003"); type(login, "请输入密码", "newpw1")
        tap(login, "登录")
        App.waitFor { login.isFinishing.takeIf { it } }
    }

    @Test
    fun j19_resetChecksItsFieldsInOrder() {
        val reset = open(open(minePage(), "登录"), "忘记密码")
        // The empty-phone toast here differs from the field hint, so it is asserted before the
        // loop, whose pairs use the hint as both the expected toast and the field.
        tap(reset, "确定"); assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast())
        type(reset, "请输入手机号", "13800000003")
        // The last value, newpw2, differs from newpw1 on purpose so the mismatch check fires after
        // the loop.
        for ((hint, value) in listOf("请输入短信验证码" to "123456", "请设置新密码" to "newpw1", "请再次输入新密码" to "newpw2")) {
            tap(reset, "确定"); assertEquals(hint, ShadowToast.getTextOfLatestToast())
            type(reset, hint, value)
        }
        tap(reset, "确定"); assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun j20_changesThePasswordThenIsLoggedOutToTheLoginScreen() {
        val main = loggedIn("13800000001")
        val change = open(main, "修改密码")
        type(change, "请输入原密码", "abc123"); type(change, "请设置新密码", "xyz789"); type(change, "请再次输入新密码", "xyz789")
        tap(change, "确认修改")
        // A successful change opens LoginActivity from the change screen itself, finishes that
        // screen and clears the stored user.
        assertTrue(App.next(change) is LoginActivity)
        assertTrue(change.isFinishing)
        assertNull(UserInfoManager.instance.userInfo)
        comeBack(main)
        assertFalse("球迷小王" in App.texts(main, onScreen = true))
    }

    @Test
    fun j20_changePasswordChecksItsFieldsAndShowsTheServersMessage() {
        val change = open(loggedIn("13800000001"), "修改密码")
        // wrong1 passes the local checks; only the server rejects it, at the final tap.
        for ((hint, value) in listOf("请输入原密码" to "wrong1", "请设置新密码" to "xyz789", "请再次输入新密码" to "xyz780")) {
            tap(change, "确认修改"); assertEquals(hint, ShadowToast.getTextOfLatestToast())
            type(change, hint, value)
        }
        tap(change, "确认修改"); assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast())
        type(change, "请再次输入新密码", "xyz789")
        tap(change, "确认修改"); waitToast("原密码错误")
    }

    @Test
    fun j22_j21_verifiesTheRealNameThenChangesTheBoundPhone() {
        val profile = open(loggedIn("13800000001"), "个人资料")
        val verified = open(profile, "实名认证")
        type(verified, "请输入真实姓名", "王小明"); type(verified, "请输入身份证号码", "11010119900101123X")
        type(verified, "请输入手机号", "13800000001")
        tap(verified, "获取验证码")
        // VerifiedViewModel keeps its captcha token in captchaToken.
        captcha(verified) { ViewModelProvider(verified as ComponentActivity)[VerifiedViewModel::class.java].captchaToken }
        type(verified, "请输入短信验证码", App.waitFor { Store.get().smsCode("13800000001", "7") })
        tap(verified, "提交认证")
        App.waitFor { verified.isFinishing.takeIf { it } }
        // isVerified is held as the string "1" once verification succeeds.
        assertEquals("1", UserInfoManager.instance.userInfo!!.isVerified)

        // The phone-change check needs the verification just done; the next test shows the server
        // refusing the same account while it is unverified.
        val check = open(profile, "更换手机号")
        type(check, "请输入账号", "球迷小王"); type(check, "请输入真实姓名", "王小明"); type(check, "请输入身份证号码", "11010119900101123X")
        tap(check, "提交")
        // A passed check opens SetPhoneActivity on top of the check screen.
        val setPhone = App.next(check)
        assertTrue(setPhone is SetPhoneActivity)
        type(setPhone, "请输入手机号", "13900000007")
        tap(setPhone, "获取验证码")
        captcha(setPhone) { ViewModelProvider(setPhone as ComponentActivity)[SetPhoneViewModel::class.java].token }
        type(setPhone, "请输入短信验证码", App.waitFor { Store.get().smsCode("13900000007", "3") })
        tap(setPhone, "提交")
        App.waitFor { setPhone.isFinishing.takeIf { it } }
        // The stored user's mobile is updated without logging in again.
        assertEquals("13900000007", UserInfoManager.instance.userInfo!!.mobile)
    }

    @Test
    fun j21_j22_theirFormsCheckTheirFieldsAndShowTheServersMessage() {
        val profile = open(loggedIn("13800000001"), "个人资料")
        val verified = open(profile, "实名认证")
        // 123 is accepted locally as an ID number: the next tap moves on to the phone, so that
        // field is only checked for emptiness before the request.
        for ((hint, value) in listOf("请输入真实姓名" to "王小明", "请输入身份证号码" to "123", "请输入手机号" to "13800000001")) {
            tap(verified, "提交认证")
            // The phone field's toast differs from its hint, so that one pair maps to a different
            // expected message.
            assertEquals(if (hint == "请输入手机号") "请输入手机号码" else hint, ShadowToast.getTextOfLatestToast())
            type(verified, hint, value)
        }
        tap(verified, "提交认证"); assertEquals("请输入短信验证码", ShadowToast.getTextOfLatestToast())
        val check = open(profile, "更换手机号")
        for ((hint, value) in listOf("请输入账号" to "球迷小王", "请输入真实姓名" to "王小明", "请输入身份证号码" to "123")) {
            tap(check, "提交"); assertEquals(hint, ShadowToast.getTextOfLatestToast())
            type(check, hint, value)
        }
        // After reseeding this account is unverified, so the server refuses the check and the
        // screen stays open.
        tap(check, "提交"); waitToast("该账号尚未实名认证")
        assertFalse(check.isFinishing)
    }

    @Test
    fun j23_editsAvatarSexNicknameAndSignatureOnTheProfile() {
        val main = minePage()
        // A newly registered user is used because the nickname can still be changed; after one
        // change, tapping the nickname row opens nothing.
        fillRegister(open(open(main, "登录"), "注册账号"), "13900000006")
        comeBack(main)
        val profile = open(main, "个人资料")
        assertTrue(profile is UserActivity)

        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS) // PictureSelector drops a tap made before its clock reads 600 ms
        tap(profile, "头像")
        App.waitFor { shadowOf(profile).nextStartedActivity } // PictureSelector's gallery: the device's part
        // An 8×8 PNG is written into the cache directory so the upload has a real image file.
        val picture = File(profile.cacheDir, "avatar.png").apply {
            outputStream().use { android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
        }
        // The selector's result listener is called directly with this file, as if the gallery had
        // returned it.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(LocalMedia.generateLocalMedia(picture.path, "image/png")))
        waitToast("success")

        // The sex row opens a choice; picking one sends it to the server and shows success.
        tap(profile, "性别"); tap(profile, "男"); waitToast("success")
        assertTrue("男" in App.texts(profile))

        val name = open(profile, "昵称")
        type(name, "请输入昵称", "新球迷"); tap(name, "保存")
        App.waitFor { name.isFinishing.takeIf { it } }
        // A saved nickname sets hasSetNickname to "1", which blocks a second change.
        assertEquals("1", UserInfoManager.instance.userInfo!!.hasSetNickname)
        tap(profile, "昵称")
        assertNull(shadowOf(profile).nextStartedActivity)

        val sign = open(profile, "个性签名")
        // A null hint makes type fill the first shown EditText, as the signature field is matched
        // without one.
        type(sign, null, "天天看球"); tap(sign, "保存")
        App.waitFor { sign.isFinishing.takeIf { it } }
        comeBack(main)
        assertTrue(App.texts(main, onScreen = true).containsAll(listOf("新球迷", "天天看球")))
    }

    @Test
    fun j23_emptyNicknameAndSignatureShowTheirMessages() {
        val profile = open(loggedIn("13800000001"), "个人资料")
        val sign = open(profile, "个性签名")
        type(sign, null, ""); tap(sign, "保存")
        assertEquals("请输入个性签名", ShadowToast.getTextOfLatestToast())
        // The nickname screen is started with an Intent, not from the profile row, and saved
        // empty.
        val name = App.start(android.content.Intent(profile, com.elvitec.tiyu.ui.activity.user.ChangeNameActivity::class.java))
        tap(name, "保存"); assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun j23_theProfileShowsTheSignatureSavedSinceTheLogin() {
        val main = loggedIn("13800000001")
        // The signature is changed through the app client after login, so the profile must show
        // data fetched after login rather than what login returned.
        runBlocking { StandIns.appClient(RuntimeEnvironment.getApplication()).modifyInfo(mapOf("signature" to "换了个签名")) }
        val profile = open(main, "个人资料")
        App.waitFor { App.texts(profile).takeIf { "换了个签名" in it } }
    }

    @Test
    fun j24_sendsFeedbackAndWhileLoggedOutTheAccountItemsOpenLogin() {
        val main = minePage()
        // While logged out, each account item opens LoginActivity instead of its own screen.
        for (item in listOf("个人资料", "修改密码", "注销账号")) assertTrue(open(main, item) is LoginActivity)
        val feedback = open(main, "意见反馈")
        tap(feedback, "提交"); assertEquals("请输入您的意见或建议", ShadowToast.getTextOfLatestToast())
        type(feedback, null, "比分更新能再快一点吗")
        tap(feedback, "提交")
        // Three seconds of main-looper time pass so the toast for the submitted feedback is shown
        // before it is read.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        assertEquals("反馈成功，将会在24小时之内处理您的反馈", ShadowToast.getTextOfLatestToast())
    }

    @Test @Config(qualifiers = "xhdpi")
    fun j24_theFeedbackBoxIsAsHighAsItsLayoutSaysOnADenseScreen() {
        val feedback = App.start(android.content.Intent(RuntimeEnvironment.getApplication(), SuggestionsActivity::class.java))
        assertEquals(240, feedback.findViewById<EditText>(R.id.etContent)!!.minHeight) // 120dp at density 2
    }

    @Test
    fun j27_settingsShowAndClearTheCacheThenLogOutAndTheMineHeaderFollows() {
        val main = loggedIn("13800000001")
        val settings = open(main, "设置")
        // The cache size is shown with an M or B unit; only the unit is checked because the size
        // varies.
        assertTrue(App.texts(settings).any { it.endsWith("M") || it.endsWith("B") })
        tap(settings, "清除缓存")
        assertTrue("0M" in App.texts(settings))
        tap(settings, "退出登录")
        App.waitFor { settings.isFinishing.takeIf { it } }
        assertNull(UserInfoManager.instance.userInfo)
        comeBack(main)
        assertFalse("球迷小王" in App.texts(main, onScreen = true))
        assertTrue("登录" in App.texts(main, onScreen = true))
    }

    @Test
    fun j29_deletesTheAccountWithItsPasswordAndAWrongPasswordShowsTheServersMessage() {
        val main = loggedIn("13800000003")
        // The delete prompt's password field and confirm button are searched from the main
        // activity's window.
        tap(main, "注销账号")
        type(main, "请输入登录密码", "wrong1"); tap(main, "确定")
        waitToast("密码错误")
        // A wrong password keeps the user logged in and the header unchanged.
        assertTrue("老张看球" in App.texts(main, onScreen = true))
        tap(main, "注销账号")
        type(main, "请输入登录密码", "abc123"); tap(main, "确定")
        // The wait lasts until the user's name leaves the visible header.
        App.waitFor { ("老张看球" !in App.texts(main, onScreen = true)).takeIf { it } }
        assertTrue("登录" in App.texts(main, onScreen = true))
        assertNull(UserInfoManager.instance.userInfo)
    }

    // ---- helpers: a user's taps and typing ----

    private fun minePage(): Activity {
        // App.launch gives the main activity; selecting the mine item and waiting for the settings
        // entry to show means the page has rendered.
        val main = App.launch()
        main.findViewById<BottomNavigationView>(R.id.main_bottom_navigation)!!.selectedItemId = R.id.action_mine
        App.waitFor { App.texts(main, onScreen = true).takeIf { "设置" in it } }
        return main
    }

    /**
     * Every login here uses password abc123 with the given mobile, then returns to the main
     * activity through comeBack.
     */
    private fun loggedIn(mobile: String): Activity {
        val main = minePage()
        val login = open(main, "登录")
        type(login, "请输入手机号", mobile); type(login, "请输入密码", "abc123")
        tap(login, "登录")
        App.waitFor { login.isFinishing.takeIf { it } }
        comeBack(main)
        return main
    }

    /**
     * Fills and submits the register form in the order its checks expect, ticking the agreement
     * box, and waits until register closes; callers wait for anything else themselves.
     */
    private fun fillRegister(register: Activity, mobile: String) {
        type(register, "请输入手机号", mobile)
        tap(register, "获取验证码")
        captcha(register) { ViewModelProvider(register as ComponentActivity)[RegisterViewModel::class.java].captchaToken }
        type(register, "请输入短信验证码", App.waitFor { Store.get().smsCode(mobile, "1") })
        type(register, "请设置密码", "abc123"); type(register, "请再次输入密码", "abc123")
        find(register.window.decorView) { v -> v is CheckBox }!!.performClick()
        tap(register, "注册")
        App.waitFor { register.isFinishing.takeIf { it } }
    }

    /** Fills the captcha dialog with what its picture shows (or [code]) and confirms it. */
    private fun captcha(activity: Activity, code: String? = null, token: () -> String) {
        // Waits for the most recent dialog that is showing, which is the captcha dialog opened by
        // the preceding tap.
        val dialog = App.waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        val image = dialog.findViewById<android.widget.ImageView>(R.id.img_verify)!!
        // Only without an explicit code does it wait for the image and a non-empty token, because
        // the Store lookup below needs that token.
        if (code == null) App.waitFor { image.drawable?.takeIf { token().isNotEmpty() } }
        // An explicit code, even an empty or wrong one, is typed as given; otherwise the code
        // Store holds for the token is used.
        dialog.findViewById<EditText>(R.id.et_verify)!!.setText(code ?: Store.get().captchaCode(token()))
        dialog.findViewById<View>(R.id.tv_verify_submit)!!.performClick()
        App.waitFor { true }
    }

    /** The screen a tap on the view showing [text] opens. */
    private fun open(from: Activity, text: String): Activity {
        // App.next returns the screen started from [from]; open works only when the tap starts
        // one.
        tap(from, text)
        return App.next(from)
    }

    private fun tap(activity: Activity, text: String) {
        // A shown, clickable TextView with exactly [text] is preferred; otherwise any shown one is
        // taken and the loop below climbs to a clickable ancestor, such as a row holding the
        // label. The error lists the screen's texts.
        val view = find(activity.window.decorView) { it is TextView && it.text.toString() == text && it.isShown && it.isClickable }
            ?: find(activity.window.decorView) { it is TextView && it.text.toString() == text && it.isShown }
            ?: error("no \"$text\" on ${activity.javaClass.simpleName}: ${App.texts(activity)}")
        var v: View = view
        while (!v.isClickable) v = v.parent as View
        v.performClick()
        App.waitFor { true }
    }

    private fun type(activity: Activity, hint: String?, text: String?) {
        // Fields are matched by hint; a null hint takes the first shown EditText in depth-first
        // order.
        val field = find(activity.window.decorView) { it is EditText && it.isShown && (hint == null || it.hint?.toString() == hint) }
            ?: error("no field \"$hint\" on ${activity.javaClass.simpleName}")
        (field as EditText).setText(text)
    }

    /**
     * Depth-first and pre-order: a parent is tested before its children, and the first match stops
     * the search.
     */
    private fun find(view: View, match: (View) -> Boolean): View? {
        if (match(view)) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), match)?.let { return it }
        return null
    }

    /**
     * Waits until the latest toast has exactly [text]; an earlier toast with other text keeps it
     * waiting.
     */
    private fun waitToast(text: String) = App.waitFor { ShadowToast.getTextOfLatestToast()?.takeIf { it == text } }

    /** The user comes back to [activity] after the screen above it closed: it pauses and resumes as on a device. */
    private fun comeBack(activity: Activity) {
        // Activity's hidden performPause and performResume are called through reflection; the
        // false and "test" arguments fill performResume's boolean and reason-string parameters.
        ReflectionHelpers.callInstanceMethod<Any>(Activity::class.java, activity, "performPause")
        ReflectionHelpers.callInstanceMethod<Any>(Activity::class.java, activity, "performResume",
            ClassParameter.from(Boolean::class.javaPrimitiveType, false), ClassParameter.from(String::class.java, "test"))
        App.waitFor { true }
    }
}
