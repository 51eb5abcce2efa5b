/*
 * Checks two reactions to system events. Process-lifecycle changes add time to the stored
 * total_use_time and, when the app returns to the foreground, start FrontActivity. A
 * package-install broadcast makes the speed tab list the installed game. Both tests step the main
 * looper by hand and also sleep on the real clock, because the use time must grow by the real 50
 * ms slept and the app's database work runs on IO threads.
 */
package com.jallenia.accelerator.background

import android.content.Intent
import android.content.pm.PackageInfo
import android.net.Uri
import android.os.Looper
import androidx.startup.InitializationProvider
import com.jallenia.accelerator.db.GameBean
import com.jallenia.accelerator.ui.activity.FrontActivity
import com.jallenia.accelerator.ui.activity.SetPermissionActivity
import com.jallenia.accelerator.ui.fragment.SpeedFragment
import com.jallenia.accelerator.ui.main.MainActivity
import com.jallenia.accelerator.bean.AdBean
import com.jallenia.ad.util.MMKVUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.DatabaseHolder
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

@RunWith(RobolectricTestRunner::class)
class BackgroundTest {

    private fun idle(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    @Test
    fun backgroundAndForegroundSumUseTimeAndShowTheHotStart() {
        val app = RuntimeEnvironment.getApplication()
        // Android creates the app's content providers as the process starts; Robolectric leaves
        // that to the test. This one starts the process lifecycle the app listens to.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.hnjm.accelerator.androidx-startup")
        val screen = Robolectric.buildActivity(SetPermissionActivity::class.java).setup()
        idle(100)
        // The real 50 ms sleep is the least the first session can add, which the >= 50 check below
        // relies on.
        Thread.sleep(50)
        screen.pause().stop()
        // ProcessLifecycleOwner sends its stop event after a delay, so a full second of looper
        // time passes before the total is read.
        idle(1000)
        val firstSession = MMKVUtil.get("total_use_time", 0L) as Long
        assertTrue(firstSession >= 50)

        screen.restart().resume()
        idle(100)
        // Coming back from the background starts FrontActivity, which is recorded on the
        // application's shadow.
        val hotStart = shadowOf(app).nextStartedActivity
        assertEquals(FrontActivity::class.java.name, hotStart.component!!.className)
        // The hot-start splash shows the ad stand-in, which reports closed at once.
        val front = Robolectric.buildActivity(FrontActivity::class.java, hotStart).setup()
        idle(100)
        assertTrue(front.get().isFinishing)
        front.pause().stop().destroy()
        // The second session again sleeps 50 ms, so the total must rise at least that much above
        // the first reading.
        Thread.sleep(50)
        screen.pause().stop()
        idle(1000)
        assertTrue(MMKVUtil.get("total_use_time", 0L) as Long >= firstSession + 50)
    }

    @Test
    fun installingAGameRefreshesTheSpeedTab() {
        MMKVUtil.save("isAgreePolicy", true)
        MMKVUtil.save("IS_SHOW_TRYOUT_DIALOG", true)
        val games = DatabaseHolder.instance.database.gameDao()
        // The games come from the app's start-up sync, so up to 100 polls of 100 ms wait for one,
        // off the main thread because Room refuses queries there.
        val game = runBlocking(Dispatchers.IO) {
            repeat(100) { if (games.getAll().isEmpty()) Thread.sleep(100) }
            games.getAll().first()
        }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle(500)
        val speed = main.supportFragmentManager.fragments.filterIsInstance<SpeedFragment>().single()
        // listed unwraps each row of the speed list's adapter and keeps the names of rows that
        // hold a GameBean.
        fun listed() = speed.dataBinding.speedListRecycler.adapter!!.let { adapter ->
            (adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>).data
                .map { (it as unnamed.MultiTypeItem).data }.filterIsInstance<GameBean>().map { it.name }
        }
        // No synced game is installed yet, so the list starts empty.
        assertTrue(listed().isEmpty())

        // The package is registered with the shadow package manager first, and the
        // ACTION_PACKAGE_ADDED broadcast with its package URI then tells the app about it.
        shadowOf(main.packageManager).installPackage(PackageInfo().apply { packageName = game.packageName })
        main.sendBroadcast(Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:" + game.packageName)))
        // Up to 50 rounds of 100 ms real sleep plus 100 ms of looper time give the refresh's
        // background query time to land.
        repeat(50) { if (listed().isEmpty()) { Thread.sleep(100); idle(100) } }
        assertEquals(listOf(game.name), listed())
    }
}
