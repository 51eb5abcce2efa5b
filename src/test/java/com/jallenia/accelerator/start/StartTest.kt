/*
 * Robolectric tests drive the app's start flow: SplashActivity shows an agreement dialog, and
 * agreeing stores "isAgreePolicy" in MMKV and starts MainActivity. A later start with that flag
 * already saved skips the dialog. Other tests build MainActivity directly to check the tryout
 * dialog's countdown, tab switching through the bottom bar and HomeIndexEvent, and the double back
 * press. MMKV flags saved before an activity is built decide which path it takes. idle() advances
 * the paused main looper, so delayed work runs only when a test calls it.
 */
package com.jallenia.accelerator.start

import android.content.Intent
import android.os.Looper
import android.view.View
import com.jallenia.accelerator.dialog.AgreementDialog
import com.jallenia.accelerator.event.HomeIndexEvent
import com.jallenia.accelerator.ui.activity.SplashActivity
import com.jallenia.accelerator.ui.main.MainActivity
import com.jallenia.ad.util.MMKVUtil
import com.hnjm.accelerator.R
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StartTest {

    /**
     * The MAIN/LAUNCHER intent matches what the home screen sends, and setup() runs the activity
     * through create, start and resume.
     */
    private fun launch() = Robolectric.buildActivity(
        SplashActivity::class.java,
        Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
    ).setup().get()

    /**
     * Advances the main looper's virtual clock, running every task posted with a delay up to that
     * point.
     */
    private fun idle(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    @Test
    fun firstStartShowsTheAgreementAndAgreeingOpensMain() {
        val splash = launch()
        // Lets posted work that shows the dialog run before it is looked up.
        idle(1)
        // If no fragment has the tag, this cast of null throws, so a missing dialog fails the test
        // here.
        val dialog = splash.supportFragmentManager.findFragmentByTag("agreement") as AgreementDialog
        assertTrue(dialog.isShown)
        // Nothing is started yet, so the splash waits for consent.
        assertNull(shadowOf(splash).nextStartedActivity)

        // The agree button's id comes from the com.jallenia.tools R class, not the app's own R.
        dialog.requireView().findViewById<View>(com.jallenia.tools.R.id.buAgree).performClick()
        // Eight seconds covers any splash delay before MainActivity is started.
        idle(8)

        assertTrue(MMKVUtil.get("isAgreePolicy", false) as Boolean)
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun theAgreementKeepsItsButtonsWhenTheSplashIsRecreated() {
        // Keeps the controller rather than the activity, because recreate() is called on the
        // controller.
        val splash = Robolectric.buildActivity(
            SplashActivity::class.java,
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        ).setup()
        idle(1)
        // The system rebuilds the shown dialog after, say, a rotation.
        splash.recreate()
        idle(1)
        // Scans every fragment instead of using the tag, so a duplicate dialog restored after
        // recreation is checked too; requireView() throws if any copy has no view.
        val dialogs = splash.get().supportFragmentManager.fragments.filterIsInstance<AgreementDialog>()
        assertTrue(dialogs.isNotEmpty())
        dialogs.forEach { assertNotNull(it.requireView().findViewById<View>(com.jallenia.tools.R.id.buAgree)) }
    }

    @Test
    fun laterStartsSkipTheAgreement() {
        // Saved before launch so the splash takes the returning-user path.
        MMKVUtil.save("isAgreePolicy", true)
        val splash = launch()
        idle(8)
        assertNull(splash.supportFragmentManager.findFragmentByTag("agreement"))
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
    }

    @Test
    fun tryoutDialogCountsDownBeforeItCanBeClosed() {
        MMKVUtil.save("isAgreePolicy", true)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle(1)
        // The most recently shown dialog is taken to be the tryout dialog.
        val dialog = ShadowDialog.getLatestDialog()
        val close = dialog.findViewById<View>(R.id.iv_close)
        assertEquals(View.INVISIBLE, close.visibility)

        // Real time passes as well as looper time, so a countdown measured by the wall clock also
        // sees three seconds.
        Thread.sleep(3000)
        idle(1)
        assertEquals(View.VISIBLE, close.visibility)

        dialog.findViewById<View>(R.id.iv_tryout).performClick()
        idle(1)
        assertFalse(dialog.isShowing)
        assertTrue(MMKVUtil.get("IS_SHOW_TRYOUT_DIALOG", false) as Boolean)
        assertEquals("开启高级加速服务成功", ShadowToast.getTextOfLatestToast())
        assertFalse(main.isFinishing)
    }

    @Test
    fun bottomBarHomeEventAndDoubleBack() {
        MMKVUtil.save("isAgreePolicy", true)
        // Both flags are preset so no agreement or tryout dialog stands in front of the tabs.
        MMKVUtil.save("IS_SHOW_TRYOUT_DIALOG", true)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle(1)
        // Setting the selected item fires the navigation listener, which moves the pager to page 2
        // for this item.
        main.dataBinding.bottomNavigation.selectedItemId = R.id.test_3
        assertEquals(2, main.dataBinding.mainPager.currentItem)
        // Index 0 in the event sends the pager back to the first page once the looper runs the
        // delivery.
        EventBus.getDefault().post(HomeIndexEvent(0))
        idle(1)
        assertEquals(0, main.dataBinding.mainPager.currentItem)

        main.onBackPressed()
        idle(1)
        assertFalse(main.isFinishing)
        assertEquals("再按一次退出应用", ShadowToast.getTextOfLatestToast())
        // The second press comes with no idle in between, so it falls inside the window the first
        // press opened.
        main.onBackPressed()
        assertTrue(main.isFinishing)
    }
}
