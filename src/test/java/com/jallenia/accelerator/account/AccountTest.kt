/*
 * Exercises the account flows against the shared backend server. Each test opens screens through
 * start, which records every controller so the After method can tear them down. Tests then drive
 * views by clicks and text, wait on requests running on IO threads with waitFor, and check toasts,
 * activity results, the state saved in UserManager and the server's user list. Robolectric does
 * not follow started activities, so each test takes the next intent from the shadow, starts it by
 * hand and delivers results with receiveResult. signIn and weChatAnswer prepare a signed-in user
 * and a WeChat SDK reply without going through the UI.
 */
package com.jallenia.accelerator.account

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.jallenia.accelerator.TestBackend
import com.jallenia.accelerator.net.api
import com.jallenia.accelerator.ui.activity.CancelAccountActivity
import com.jallenia.accelerator.ui.activity.EditUserInfoActivity
import com.jallenia.accelerator.ui.activity.EditUserMobileTowActivity
import com.jallenia.accelerator.ui.activity.LoginActivity
import com.jallenia.accelerator.ui.activity.LoginMobileActivity
import com.jallenia.accelerator.ui.fragment.MineFragment
import com.jallenia.accelerator.ui.main.MainActivity
import com.jallenia.accelerator.wxapi.WXEntryActivity
import com.jallenia.ad.util.MMKVUtil
import com.hnjm.accelerator.R
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import unnamed.UserManager
import java.time.Duration

/** Issue 10: sign-in by phone code, one-key and WeChat, the Mine tab, mobile change, account deletion. */
@RunWith(RobolectricTestRunner::class)
class AccountTest {

    /**
     * A getter rather than a stored value, so every use reaches TestBackend's single lazily
     * started server.
     */
    private val server get() = TestBackend.server
    private val controllers = ArrayList<ActivityController<*>>()

    /** Screens register with EventBus, which outlives a test: close them all. */
    @After
    fun closeScreens() = controllers.forEach { it.pause().stop().destroy() }

    /**
     * setup runs create, start, postCreate, resume and visible, so the returned controller's
     * activity is already on screen.
     */
    private fun <T : Activity> start(cls: Class<T>, intent: Intent? = null): ActivityController<T> =
        Robolectric.buildActivity(cls, intent).setup().also { controllers += it }

    /**
     * With the default of 0 seconds this runs only tasks already due and does not move the clock.
     */
    private fun idle(seconds: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /** The latest toast; the app shows one 200 ms after asking. */
    private fun toast(): String? {
        idle(1)
        // Resetting after reading makes a later call return null unless a newer toast appeared, so
        // old text cannot pass the next assertion.
        return ShadowToast.getTextOfLatestToast().also { ShadowToast.reset() }
    }

    /** Idles the main looper until [done] holds; the app's requests run on real IO threads. */
    private fun waitFor(done: () -> Boolean) {
        // The limit is ten seconds of wall time, because idle() runs only tasks due now and never
        // advances the looper clock.
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    /** A user signed in on the server by phone code and saved as the app saves it. */
    private fun signIn(mobile: String) = runBlocking {
        // These calls go straight to the server through the app's api, blocking the test thread
        // inside runBlocking.
        api.sendVerifyCode(hashMapOf("mobile" to mobile))
        // The server records the code it issued for each number; the !! fails the test if none was
        // recorded.
        val code = server.lastCode(mobile)!!
        // Saving the returned data the way the app does makes UserManager report a logged-in user
        // to every screen started afterwards.
        UserManager.instance.save(api.doRegisterByMobile(hashMapOf("mobile" to mobile, "verifyCode" to code)).data)
    }

    /** WeChat's answer to the app's auth request, sent through WeChat's own SDK channel. */
    private fun weChatAnswer(errCode: Int, code: String?): Intent {
        val resp = SendAuth.Resp().apply { this.errCode = errCode; this.code = code; state = "login" }
        val app = RuntimeEnvironment.getApplication()
        // send starts an activity in the target package carrying the response bundle; Robolectric
        // records that start, and the recorded intent is returned so the caller can start the
        // entry screen by hand.
        MMessageActV2.send(app, MMessageActV2.Args().apply {
            targetPkgName = app.packageName
            content = "weixin://sendresp?appid=YOUR_WECHAT_APP_ID"
            bundle = Bundle().apply { resp.toBundle(this); putString("wx_token_key", "com.tencent.mm.openapi.token") }
            launchMode = 0
        })
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun phoneCodeLoginFromTheMineTabThenTheTabShowsTheUser() {
        MMKVUtil.save("isAgreePolicy", true)
        MMKVUtil.save("IS_SHOW_TRYOUT_DIALOG", true)
        val mainController = start(MainActivity::class.java)
        val main = mainController.get()
        // test_3 is the bottom-navigation item that brings up MineFragment, found by type after
        // one second of looper time.
        main.dataBinding.bottomNavigation.selectedItemId = R.id.test_3
        idle(1)
        val mine = main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single().dataBinding
        assertEquals("立即登录 >", mine.userNameText.text.toString())
        assertEquals("尚未开通", mine.vipDateText.text.toString())

        mine.userInfoLayout.performClick()
        // The click only records an intent on the main screen; the test turns it into
        // LoginActivity itself.
        val login = start(LoginActivity::class.java, shadowOf(main).nextStartedActivity).get()
        // The agreement box is ticked first; without it the button shows the agreement dialog
        // instead, as the next test checks.
        login.dataBinding.agreementCheckBox.isChecked = true
        login.dataBinding.otherLoginButton.performClick()
        // Taking the for-result request keeps its intent, so the result can be handed back to
        // login later through receiveResult.
        val other = shadowOf(login).nextStartedActivityForResult
        val screen = start(LoginMobileActivity::class.java, other.intent).get()
        val form = screen.dataBinding

        form.mobileEdit.setText("13800000101")
        form.mobileCodeButton.performClick()
        // The button disables once sending succeeds and its text becomes the seconds left in the
        // countdown.
        waitFor { !form.mobileCodeButton.isEnabled }
        // 299 then 298: the toast() call in between advances the looper by one second, which ticks
        // the countdown once.
        assertEquals("299", form.mobileCodeButton.text.toString())
        assertEquals("发送验证码成功", toast())
        assertEquals("298", form.mobileCodeButton.text.toString())

        form.mobileCodeEdit.setText(server.lastCode("13800000101"))
        form.loginButton.performClick()
        waitFor { screen.isFinishing }
        assertEquals("登录成功", toast())
        // The phone screen finishes with RESULT_OK; passing that result to login by hand is what
        // makes LoginActivity finish as well.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        shadowOf(login).receiveResult(other.intent, Activity.RESULT_OK, null)
        assertTrue(login.isFinishing)
        assertTrue(server.hasUser("13800000101"))

        // The tab reads the user again when the activity resumes, so a pause and resume shows the
        // new sign-in.
        mainController.pause().resume()
        idle(1)
        // The new user for 13800000101 is named 用户0101, after the number's last four digits.
        assertEquals("用户0101", mine.userNameText.text.toString())
        assertEquals(View.GONE, mine.userTipText.visibility)
        assertEquals("尚未开通", mine.vipDateText.text.toString())

        // Logging out from the profile screen leaves the tab as a guest first saw it.
        val info = start(EditUserInfoActivity::class.java).get()
        info.findViewById<View>(R.id.tv_exit_login).performClick()
        // Logging out asks for confirmation in an AlertDialog, and its positive button starts the
        // logout.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // 正在退出 shows right away; 退出成功 appears only after another second of looper time.
        assertEquals("正在退出", toast())
        idle(1)
        assertEquals("退出成功", toast())
        assertFalse(dialog.isShowing)
        assertTrue(info.isFinishing)
        assertFalse(UserManager.instance.isLogin())
        mainController.pause().resume()
        idle(1)
        assertEquals("立即登录 >", mine.userNameText.text.toString())
        assertEquals(View.VISIBLE, mine.userTipText.visibility)
    }

    @Test
    fun loginChecksTheAgreementBoxTheMobileAndTheCode() {
        val login = start(LoginActivity::class.java).get()
        login.dataBinding.otherLoginButton.performClick()
        idle()
        // With the box unticked no screen starts; the dialog's agree link ticks it and starts the
        // phone screen, so the start below finds an intent.
        assertNull(shadowOf(login).nextStartedActivityForResult)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        dialog.findViewById<View>(R.id.tv_agree).performClick()
        assertFalse(dialog.isShowing)
        assertTrue(login.dataBinding.agreementCheckBox.isChecked)

        val screen = start(LoginMobileActivity::class.java, shadowOf(login).nextStartedActivityForResult.intent).get()
        val form = screen.dataBinding
        form.mobileCodeButton.performClick()
        assertEquals("请输入手机号!", toast())
        // 1380000 has only seven digits, so both buttons answer with the format message.
        form.mobileEdit.setText("1380000")
        idle(1)
        form.mobileCodeButton.performClick()
        assertEquals("请正确输入手机号!", toast())
        form.loginButton.performClick()
        assertEquals("请正确输入手机号!", toast())
        form.mobileEdit.setText("13800000501")
        idle(1)
        form.loginButton.performClick()
        assertEquals("请输入验证码!", toast())
        // The checks stopped every send for this number, so the server recorded no code for it.
        assertNull(server.lastCode("13800000501"))
        assertFalse(screen.isFinishing)
        assertFalse(UserManager.instance.isLogin())
    }

    @Test
    fun oneKeyLogin() {
        val login = start(LoginActivity::class.java).get()
        login.dataBinding.agreementCheckBox.isChecked = true
        login.dataBinding.oneLoginButton.performClick()
        // The number checked on the server is the one the one-key flow saved into UserManager, not
        // one the test chose.
        waitFor { login.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(login).resultCode)
        assertTrue(server.hasUser(UserManager.instance.mobile))
    }

    @Test
    fun weChatLoginAnsweredThroughWXEntryActivity() {
        val login = start(LoginActivity::class.java).get()
        login.dataBinding.agreementCheckBox.isChecked = true
        login.dataBinding.wechatLoginButton.performClick()
        // Robolectric's package manager has no WeChat app installed, so the button only toasts.
        assertEquals("您尚未安装微信", toast())

        // WeChat answers at <package>.wxapi.WXEntryActivity, which the manifest points at the screen.
        val cancel = weChatAnswer(BaseResp.ErrCode.ERR_USER_CANCEL, null)
        // Resolving the recorded component through the package manager shows that its
        // targetActivity is WXEntryActivity, the class started next with the same intent.
        assertEquals(WXEntryActivity::class.java.name,
            login.packageManager.getActivityInfo(cancel.component!!, 0).targetActivity)
        val cancelled = start(WXEntryActivity::class.java, cancel).get()
        // A user-cancelled answer only toasts and closes the entry screen.
        assertEquals("操作取消", toast())
        assertTrue(cancelled.isFinishing)

        // With ERR_OK and a code, the entry screen closes at once while the login carries on in
        // the background until LoginActivity finishes.
        val answered = start(WXEntryActivity::class.java, weChatAnswer(BaseResp.ErrCode.ERR_OK, "wx-code-1")).get()
        assertTrue(answered.isFinishing)
        waitFor { login.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(login).resultCode)
        // A nickname starting with 微信用户 and a non-empty openid show that the saved user came from
        // the WeChat code.
        assertTrue(UserManager.instance.nickname!!.startsWith("微信用户"))
        assertTrue(UserManager.instance.userBean!!.openid.isNotEmpty())
    }

    @Test
    fun mobileChangeWithACode() {
        signIn("13800000301")
        val infoController = start(EditUserInfoActivity::class.java)
        val info = infoController.get()
        assertEquals("13800000301", info.dataBinding.mobileText.text.toString())
        info.dataBinding.editMobileLayout.performClick()
        // The profile screen records an intent for the change screen, and the test starts that
        // screen from it.
        val change = start(EditUserMobileTowActivity::class.java, shadowOf(info).nextStartedActivity).get()
        val form = change.dataBinding

        form.editMobileEdit.setText("13800000302")
        form.mobileCodeText.performClick()
        waitFor { !form.mobileCodeText.isEnabled }
        assertEquals("发送验证码成功", toast())
        // The server rejects x, so the saved mobile must stay at the old number.
        form.mobileCodeEdit.setText("x")
        form.loginButton.performClick()
        // modifyResult becomes non-null once the request answers, whether or not it succeeded, so
        // the wait does not depend on a fixed delay.
        waitFor { change.modifyResult.value != null }
        assertEquals("验证码错误", toast())
        assertEquals("13800000301", UserManager.instance.mobile)
        form.mobileCodeEdit.setText(server.lastCode("13800000302"))
        idle(1)
        form.loginButton.performClick()
        waitFor { change.isFinishing }
        assertEquals("修改成功", toast())
        assertEquals(Activity.RESULT_OK, shadowOf(change).resultCode)
        // A successful change moves the user on the server: the new number exists and the old one
        // does not.
        assertTrue(server.hasUser("13800000302"))
        assertFalse(server.hasUser("13800000301"))

        // Resuming the profile screen makes it show the number that the change saved.
        infoController.pause().resume()
        assertEquals("13800000302", info.dataBinding.mobileText.text.toString())
    }

    @Test
    fun accountDeletionRemovesTheUserOnTheServer() {
        signIn("13800000401")
        val screen = start(CancelAccountActivity::class.java).get()
        screen.dataBinding.cancelButton.performClick()
        // With the box unticked the click only toasts, and a second later the server still has the
        // user.
        assertEquals("请勾选同意上述内容", toast())
        idle(1)
        assertTrue(server.hasUser("13800000401"))

        screen.dataBinding.agreementCheckBox.isChecked = true
        screen.dataBinding.cancelButton.performClick()
        waitFor { screen.isFinishing }
        assertEquals("注销帐号成功", toast())
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        // Deletion removes the user on the server and also logs the app out.
        assertFalse(server.hasUser("13800000401"))
        assertFalse(UserManager.instance.isLogin())
    }
}
