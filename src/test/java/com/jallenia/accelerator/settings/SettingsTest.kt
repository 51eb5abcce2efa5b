/*
 * Robolectric tests of the Mine tab and the screens it leads to: settings, permissions, about,
 * feedback, tutorials, sign-out and account deletion. Navigation is checked by taking the
 * launching activity's next started intent and building the target screen from it with opened. Web
 * pages are checked through WebViewActivity's last loaded URL. Preferences are written through
 * MMKVUtil before a screen is built, and sign-in goes through the app's api. Dialogs and toasts
 * are read back through Robolectric's shadows, and background work is awaited with waitFor, which
 * polls while advancing the main looper.
 */
package com.jallenia.accelerator.settings

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.jallenia.accelerator.adapter.FeedbackListAdapter
import com.jallenia.accelerator.net.api
import com.jallenia.accelerator.ui.activity.AboutActivity
import com.jallenia.accelerator.ui.activity.FeedbackActivity
import com.jallenia.accelerator.ui.activity.FeedbackListActivity
import com.jallenia.accelerator.ui.activity.QuestionLocalActivity
import com.jallenia.accelerator.ui.activity.SetActivity
import com.jallenia.accelerator.ui.activity.SetPermissionActivity
import com.jallenia.accelerator.ui.activity.TutorialsActivity
import com.jallenia.accelerator.ui.activity.TutorialsLocalActivity
import com.jallenia.accelerator.ui.base.WebViewActivity
import com.jallenia.accelerator.ui.main.MainActivity
import com.jallenia.ad.util.MMKVUtil
import com.hnjm.accelerator.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import unnamed.UserManager
import java.time.Duration
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    /**
     * Advances the paused main looper's clock by millis and runs what falls due; the default is
     * 300 ms.
     */
    private fun idle(millis: Long = 300) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /**
     * Polls the condition for up to 10 s of wall time. Each round sleeps 50 ms for real threads
     * and moves the looper 300 ms of fake time for main-thread posts. On timeout, check throws an
     * IllegalStateException that names what was awaited.
     */
    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(50)
            idle()
        }
    }

    /** Signs a tourist with this device in at the backend stand-in; answers the user's id there. */
    private fun login(deviceId: String = UUID.randomUUID().toString()): Int {
        // Registers a tourist for the device id through the api and saves the returned user in
        // UserManager; !! fails the test if the reply carries no data.
        val user = runBlocking { api.doRegisterTourist(hashMapOf("deviceId" to deviceId)) }.data!!
        UserManager.instance.save(user)
        // The id lets accountDeletionFromSet compare the accounts given to the same device before
        // and after deletion.
        return user.id
    }

    /** The main screen on its Mine tab. */
    private fun mineTab(): MainActivity {
        // Both preferences are stored before the activity is built, so its startup reads them.
        MMKVUtil.save("isAgreePolicy", true)
        MMKVUtil.save("IS_SHOW_TRYOUT_DIALOG", true)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        // test_3 is the Mine tab's item, and the tests then look up that tab's views through
        // main.findViewById.
        main.dataBinding.bottomNavigation.selectedItemId = R.id.test_3
        return main
    }

    /** The screen [from] started last, which must be [cls], set up from its intent. */
    private fun <T : Activity> opened(from: Activity, cls: Class<T>): T {
        // nextStartedActivity removes the intent it returns, so each start is used once; if
        // nothing was started, the next line throws a NullPointerException.
        val intent = shadowOf(from).nextStartedActivity
        // Comparing class names first makes a wrong screen fail as a clear mismatch rather than
        // inside the build.
        assertEquals(cls.name, intent.component!!.className)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** The page [from] opened last in WebViewActivity, which must load [url]. */
    private fun assertPageOpened(from: Activity, url: String) {
        val web = opened(from, WebViewActivity::class.java)
        // Robolectric's WebView shadow records the requested URL instead of loading it.
        assertEquals(url, shadowOf(web.webView).lastLoadedUrl)
    }

    /**
     * Presses the positive button of the most recently shown dialog, so the confirmation must
     * already be showing.
     */
    private fun confirm() {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
    }

    @Test
    fun runGameSwitchStoredAndReadBack() {
        val main = mineTab()
        main.findViewById<View>(R.id.but_item_set).performClick()
        val set = opened(main, SetActivity::class.java)
        // Without a stored value, the switch starts checked.
        assertTrue(set.dataBinding.scRunGame.isChecked)

        set.dataBinding.scRunGame.performClick()
        // Reading with a default of true shows that the click really wrote false under
        // IS_RUN_GAME.
        assertEquals(false, MMKVUtil.get("IS_RUN_GAME", true))
        // A fresh SetActivity must read the stored value back rather than reuse the old screen's
        // state.
        val again = Robolectric.buildActivity(SetActivity::class.java).setup().get()
        assertFalse(again.dataBinding.scRunGame.isChecked)
    }

    @Test
    fun setOpensTutorialPermissionsAboutAndClearsCache() {
        val set = Robolectric.buildActivity(SetActivity::class.java).setup().get()
        // Signed out: nothing to log out of or delete.
        assertEquals(View.GONE, set.dataBinding.butLogout.visibility)
        assertEquals(View.GONE, set.dataBinding.butSignout.visibility)

        set.dataBinding.butTutorials.performClick()
        assertPageOpened(set, "http://common-h5.vendor.example/module/VPN/course")

        set.dataBinding.butAuthority.performClick()
        val permission = opened(set, SetPermissionActivity::class.java)
        permission.dataBinding.openPermissionButton.performClick()
        // The permission screen sends the person to the system's app-details page for this
        // package.
        val settings = shadowOf(permission).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        assertEquals("package:" + permission.packageName, settings.dataString)

        set.dataBinding.butAbout.performClick()
        opened(set, AboutActivity::class.java)

        set.dataBinding.butCache.performClick()
        // The loading dialog shows at once; 2300 ms of fake time lets it close and the toast
        // appear.
        val loading = ShadowDialog.getLatestDialog()
        assertTrue(loading.isShowing)
        idle(2300)
        assertFalse(loading.isShowing)
        assertEquals("清除成功", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aboutShowsVersionPagesFeedbackAndContact() {
        val main = mineTab()
        main.findViewById<View>(R.id.ll_about).performClick()
        val about = opened(main, AboutActivity::class.java)
        assertEquals("v1.0.0 正式版", about.dataBinding.appVersionText.text.toString())

        about.dataBinding.userPrivateLayout.performClick()
        // peek leaves the intent queued, so assertPageOpened can still take it.
        val policy = shadowOf(about).peekNextStartedActivity().getStringExtra("url")!!
        assertTrue(policy.contains("/policy?"))
        assertPageOpened(about, policy)
        idle(600) // a second start of the same screen within 500 ms is dropped
        about.dataBinding.userLicenseLayout.performClick()
        assertTrue(shadowOf(about).nextStartedActivity.getStringExtra("url")!!.contains("/service?"))
        about.findViewById<View>(R.id.ll_feedback).performClick()
        opened(about, FeedbackActivity::class.java)

        about.dataBinding.kefuLayout.performClick()
        val contact = ShadowDialog.getLatestDialog()
        assertTrue(contact.isShowing)
        // The number is read from the screen, so the clipboard check works whatever the number is.
        val qq = about.findViewById<TextView>(R.id.tv_qq).text.toString()
        contact.findViewById<View>(R.id.but_copy_qq).performClick()
        idle()
        assertFalse(contact.isShowing)
        val clipboard = about.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(qq, clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals("复制QQ号成功", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun feedbackListFromServerTapOpensItsPage() {
        val main = mineTab()
        main.findViewById<View>(R.id.but_item_feedback).performClick()
        val list = opened(main, FeedbackListActivity::class.java)
        val adapter = list.dataBinding.feedbackList.adapter as FeedbackListAdapter
        // The list arrives from the server off the main thread, so the test polls the adapter.
        waitFor("the feedback list") { adapter.data.isNotEmpty() }
        assertEquals(
            listOf("加速后游戏仍然卡顿怎么办？", "找不到想加速的游戏怎么办？", "会员开通后没有生效？", "如何注销账号？"),
            adapter.data.map { it.title }
        )

        val rows = list.dataBinding.feedbackList
        // Robolectric runs no layout pass by itself, so the list is measured and laid out by hand
        // at 1000×2000 px to create its row views.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        rows.layout(0, 0, 1000, 2000)
        // Child 1 is the second row, whose article has id 2 in the expected URL.
        rows.getChildAt(1).performClick()
        assertPageOpened(list, "http://common-h5.example/article/read?projectId=36&id=2")

        list.dataBinding.feedbackButton.performClick()
        opened(list, FeedbackActivity::class.java)
    }

    @Test
    fun feedbackFormRefusesEmptyContentAndContact() {
        val form = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()
        // Empty content is refused before the contact field is checked.
        form.dataBinding.commitButton.performClick()
        idle()
        assertEquals("请输入反馈的问题或建议", ShadowToast.getTextOfLatestToast())

        form.dataBinding.contentEdit.setText("加速后还是卡")
        form.dataBinding.commitButton.performClick()
        idle()
        assertEquals("请输入手机号/邮箱", ShadowToast.getTextOfLatestToast())
        // A refused form stays open.
        assertFalse(form.isFinishing)

        form.dataBinding.contactEdit.setText("13800000000")
        form.dataBinding.commitButton.performClick()
        // 500 ms gives the submission time to finish, show its toast and close the form.
        idle(500)
        assertEquals("感谢您的反馈", ShadowToast.getTextOfLatestToast())
        assertTrue(form.isFinishing)
    }

    @Test
    fun tutorialsAndLocalGuides() {
        val tutorials = Robolectric.buildActivity(TutorialsActivity::class.java).setup().get()
        val adapter = tutorials.dataBinding.feedbackRecycler.adapter as FeedbackListAdapter
        // The tutorials are loaded in the background and share the feedback list's adapter type.
        waitFor("the tutorials") { adapter.data.isNotEmpty() }
        assertEquals(listOf("新手加速教程", "如何添加游戏到加速列表", "悬浮窗权限开启教程"), adapter.data.map { it.title })

        val local = Robolectric.buildActivity(TutorialsLocalActivity::class.java).setup().get()
        local.dataBinding.miLayout.performClick()
        assertPageOpened(local, "http://h5.example/article/read?projectId=36&type=courseMi")

        val questions = Robolectric.buildActivity(QuestionLocalActivity::class.java).setup().get()
        questions.dataBinding.ll3.performClick()
        assertPageOpened(questions, "http://common-h5.example/article/read?projectId=36&type=issueThree")
    }

    @Test
    fun logoutFromSet() {
        login()
        val set = Robolectric.buildActivity(SetActivity::class.java).setup().get()
        assertEquals(View.VISIBLE, set.dataBinding.butLogout.visibility)

        set.dataBinding.butLogout.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        confirm()
        idle()
        // Right after the confirmation, the app only announces the sign-out, and the user is still
        // signed in.
        assertEquals("正在退出", ShadowToast.getTextOfLatestToast())
        assertTrue(UserManager.instance.isLogin())

        // 2100 ms of fake time reaches the delayed step. After it, the dialog is gone, the user is
        // signed out and both account buttons are hidden, yet the screen stays open.
        idle(2100)
        assertFalse(dialog.isShowing)
        assertFalse(UserManager.instance.isLogin())
        assertEquals("退出成功", ShadowToast.getTextOfLatestToast())
        assertEquals(View.GONE, set.dataBinding.butLogout.visibility)
        assertEquals(View.GONE, set.dataBinding.butSignout.visibility)
        assertFalse(set.isFinishing)
    }

    @Test
    fun accountDeletionFromSet() {
        val device = UUID.randomUUID().toString()
        val id = login(device)
        val set = Robolectric.buildActivity(SetActivity::class.java).setup().get()
        set.dataBinding.butSignout.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        confirm()
        // Deletion goes to the server on a real thread; the screen finishing marks success.
        waitFor("the deletion") { set.isFinishing }
        idle()
        assertFalse(dialog.isShowing)
        assertEquals("注销帐号成功", ShadowToast.getTextOfLatestToast())
        // The screen finishes with RESULT_OK for the caller.
        assertEquals(Activity.RESULT_OK, shadowOf(set).resultCode)
        assertFalse(UserManager.instance.isLogin())
        // The server forgot the account: the same device now gets a new one.
        assertNotEquals(id, login(device))
    }

    @Test
    fun refusedDeletionKeepsTheAccount() {
        login()
        // The server no longer knows this sign-in, so it refuses the deletion.
        runBlocking { api.unregister(hashMapOf()) }
        val set = Robolectric.buildActivity(SetActivity::class.java).setup().get()
        set.dataBinding.butSignout.performClick()
        confirm()
        // Waits for the server's refusal message. The stored sign-in and the open screen must both
        // survive it.
        waitFor("the refusal") { ShadowToast.getTextOfLatestToast() == "请先登录" }
        assertTrue(UserManager.instance.isLogin())
        assertFalse(set.isFinishing)
    }
}
