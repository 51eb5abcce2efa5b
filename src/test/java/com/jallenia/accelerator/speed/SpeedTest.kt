package com.jallenia.accelerator.speed

import android.Manifest
import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.app.Notification
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Looper
import android.telephony.TelephonyManager
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import com.didichuxing.doraemonkit.util.UtilsTransActivity
import com.hnjm.accelerator.R
import com.jallenia.accelerator.adapter.SpeedLoadAdapter
import com.jallenia.accelerator.bean.UserBean
import com.jallenia.accelerator.db.GameBean
import com.jallenia.accelerator.event.LostDataEvent
import com.jallenia.accelerator.event.PingDataEvent
import com.jallenia.accelerator.event.VpnEvent
import com.jallenia.accelerator.service.MyVpnService
import com.jallenia.accelerator.ui.activity.SpeedActivity
import com.jallenia.accelerator.ui.fragment.SpeedFragment
import com.jallenia.accelerator.ui.main.MainActivity
import com.jallenia.accelerator.view.weight.SpeedTextView
import com.jallenia.ad.SQAdBridge
import com.jallenia.ad.util.MMKVUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowVpnService
import unnamed.AppConfig
import unnamed.DatabaseHolder
import unnamed.SpeedStatus
import unnamed.UserManager
import java.time.Duration

/**
 * Issue 9: the Speed tab and speeding up a game. Where Robolectric lacks what a device does, the
 * test takes the system's step and says so (creating and destroying the VPN service, VPN consent,
 * the package-added broadcast, the permission answer, Lottie playback). Robolectric can't run
 * VpnService.Builder.addAddress, so the VPN interface itself is not established here.
 */
@RunWith(RobolectricTestRunner::class)
class SpeedTest {

    companion object {
        const val SGAME = "com.tencent.tmgp.sgame"
    }

    private val app: Application = RuntimeEnvironment.getApplication()

    /** What the VPN service posts, as the screens receive it. */
    class Events {
        val pings = mutableListOf<Long>()
        val losses = mutableListOf<String>()
        val stops = mutableListOf<Boolean>()
        @Subscribe fun on(e: PingDataEvent) { pings += e.data }
        @Subscribe fun on(e: LostDataEvent) { losses += e.data }
        @Subscribe fun on(e: VpnEvent) { stops += e.isStop }
    }

    private val events = Events()

    @Before
    fun setUp() {
        // SpeedStatus is an app-wide singleton that outlives a test.
        SpeedStatus.instance.disconnect(true)
        SpeedStatus.instance.isRunning = false
        // Marks the agreement as accepted so MainActivity opens straight away instead of waiting
        // on the splash agreement.
        MMKVUtil.save("isAgreePolicy", true)
        // True means the tryout dialog was already handled, so it cannot cover the screens these
        // tests click through.
        MMKVUtil.save("IS_SHOW_TRYOUT_DIALOG", true)
        // The default EventBus is process-wide. Without the unregister in tearDown, an earlier
        // test's Events would go on collecting.
        EventBus.getDefault().register(events)
    }

    @After
    fun tearDown() {
        EventBus.getDefault().unregister(events)
    }

    /**
     * This advances Robolectric's clock for the paused main looper and runs what falls due. It
     * does not wait for real threads.
     */
    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Idles the main looper until [done], for background work on real threads. */
    private fun waitUntil(what: String, done: () -> Boolean) {
        // Each round is 100 ms of looper time plus 50 ms of real sleep. 150 rounds give about 15 s
        // of looper time and 7.5 s of wall clock. The sleep is what lets background threads move.
        repeat(150) {
            idle(100)
            if (done()) return
            Thread.sleep(50)
        }
        throw AssertionError("timed out waiting for $what")
    }

    /** Room refuses queries on the main thread. */
    private fun <T> io(block: () -> T): T = runBlocking(Dispatchers.IO) { block() }

    /** The games the app synced from the backend when it started. */
    private fun syncedGames(): List<GameBean> {
        var games = emptyList<GameBean>()
        waitUntil("the game sync") {
            // The table fills from a sync started at app launch, so each test polls until it is
            // non-empty.
            games = io { DatabaseHolder.instance.database!!.gameDao().getAll() }
            games.isNotEmpty()
        }
        return games
    }

    /** Installs a game with a launcher activity, as a real game has. */
    private fun install(pkg: String) {
        val pm = shadowOf(app.packageManager)
        pm.installPackage(PackageInfo().apply { packageName = pkg })
        val main = ComponentName(pkg, "$pkg.MainActivity")
        // A package with no MAIN/LAUNCHER activity has no launch intent on Android. Without one,
        // the intro tests could not see the game open.
        pm.addActivityIfNotPresent(main)
        pm.addIntentFilterForActivity(main, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        // The system announces the install.
        app.sendBroadcast(Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:$pkg")))
    }

    @Test
    fun speedTabShowsTheEmptyStateThenListsAnInstalledGame() {
        syncedGames()
        // channelId is global; the finally block restores it even when an assertion fails.
        val channel = AppConfig.channelId
        // Channels 004 and 005 first offer to look for the games on the device.
        AppConfig.channelId = "004"
        try {
            val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            // test_2 is the Speed tab; the SpeedFragment is looked up after the switch.
            main.dataBinding.bottomNavigation.selectedItemId = R.id.test_2
            idle(500)
            val fragment = main.supportFragmentManager.fragments.first { it is SpeedFragment } as SpeedFragment
            val binding = fragment.dataBinding
            waitUntil("the empty state") { binding.nullDataLayout.visibility == View.VISIBLE }
            assertEquals(View.GONE, binding.speedListRecycler.visibility)
            assertEquals("点击获取本地游戏", binding.speedNullHomeButton.text.toString())
            binding.speedNullHomeButton.performClick()
            waitUntil("the games looked for") { binding.speedNullHomeButton.text.toString() == "前往" }
            binding.speedNullHomeButton.performClick()
            idle(500)
            assertEquals(0, main.dataBinding.mainPager.currentItem)

            main.dataBinding.bottomNavigation.selectedItemId = R.id.test_2
            install(SGAME)
            waitUntil("the game row") { binding.speedListRecycler.visibility == View.VISIBLE }
            idle(500)
            assertEquals(View.GONE, binding.nullDataLayout.visibility)
            // A guest sees an ad slot first, then the game.
            val row = binding.speedListRecycler.layoutManager!!.findViewByPosition(1)!!
            assertEquals("王者荣耀", row.findViewById<TextView>(R.id.iv_item_type_body_title).text.toString())
            val button = row.findViewById<SpeedTextView>(R.id.but_item_type_body_speed)
            assertEquals("加速", button.text.toString())

            button.performClick()
            idle(500)
            val started = shadowOf(main).nextStartedActivity
            assertEquals(SpeedActivity::class.java.name, started.component!!.className)
            // The game travels as a Parcelable extra under GAME_DATA_KEY, the same key the
            // SpeedActivity tests set.
            assertEquals(SGAME, started.getParcelableExtra<GameBean>("GAME_DATA_KEY")!!.packageName)
        } finally {
            AppConfig.channelId = channel
        }
    }

    @Test
    fun aRecreatedSpeedTabViewIsTheOnlyOneFollowingTheList() {
        syncedGames()
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = SpeedFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        idle(500)
        // A private field read by reflection. Renaming gameList breaks this at run time, not
        // compile time.
        val games = SpeedFragment::class.java.getDeclaredField("gameList").apply { isAccessible = true }.get(fragment) as LiveData<*>
        // Back-stack style: the view goes and comes back while the fragment stays.
        host.supportFragmentManager.beginTransaction().detach(fragment).commitNow()
        // Observers bound to the view's lifecycle go when the view is destroyed. One still
        // attached here would be bound to the fragment and would outlive every view.
        assertFalse(games.hasObservers())
        host.supportFragmentManager.beginTransaction().attach(fragment).commitNow()
        install(SGAME)
        waitUntil("the game row") { fragment.dataBinding.speedListRecycler.visibility == View.VISIBLE }
    }

    @Test
    fun aGameIsSpedUpFromSpeedActivityAndStoppedAgain() {
        val game = syncedGames().first { it.packageName == SGAME }
        val activity = Robolectric.buildActivity(
            SpeedActivity::class.java,
            Intent(app, SpeedActivity::class.java).putExtra("GAME_DATA_KEY", game)
        ).setup().get()
        val binding = activity.dataBinding
        assertEquals(View.VISIBLE, binding.frameTop.visibility)
        assertEquals("王者荣耀", binding.tvSpeedTitle.text.toString())

        // One second in, the app asks for VPN consent; the person grants it.
        idle(1000)
        // Nothing connects before consent.
        assertFalse(SpeedStatus.instance.isConnected)
        val consent = shadowOf(activity).nextStartedActivityForResult
        // prepare() returns null once consent exists. It is set before the result arrives so any
        // re-check after it agrees.
        ShadowVpnService.setPrepareResult(null)
        shadowOf(activity).receiveResult(consent.intent, Activity.RESULT_OK, null)
        idle(100)
        assertTrue(SpeedStatus.instance.isRunning(SGAME))
        val serviceIntent = shadowOf(app).nextStartedService
        assertEquals(MyVpnService::class.java.name, serviceIntent.component!!.className)
        // Robolectric records the start; the test creates the service as the system would.
        val serviceController = Robolectric.buildService(MyVpnService::class.java, serviceIntent).create()
            .startCommand(0, 1)
        val service = serviceController.get()
        assertEquals(110, shadowOf(service).lastForegroundNotificationId)
        assertEquals("网络加速中...", shadowOf(service).lastForegroundNotification.extras.getString(Notification.EXTRA_TEXT))

        waitUntil("ping and loss figures") { events.pings.isNotEmpty() && events.losses.isNotEmpty() }
        idle(100)
        // This machine answers (no answer gives -1); under 1 ms is shown as 1.
        assertTrue(events.pings[0] >= 0)
        assertEquals("1", binding.tvHint.text.toString())
        assertEquals("0%", events.losses[0])
        assertEquals("0", binding.tvStatus.text.toString())
        // The time since the start, counting on (pinging took a few seconds).
        val elapsed = activity.findViewById<TextView>(R.id.tv_speed_count).text.toString()
        // Hours stay 00 and the count is above zero, because the pings took real seconds.
        assertTrue(elapsed, elapsed.matches(Regex("00:\\d\\d:\\d\\d")) && elapsed != "00:00:00")
        assertTrue(binding.tvUpload.text.matches(Regex("WiFi \\| 00:\\d\\d:\\d\\d")))
        waitUntil("a row in speed_log_info") {
            io { DatabaseHolder.instance.database!!.speedLogDao().queryRecent(SGAME) }.isNotEmpty()
        }

        binding.shapeLayout.performClick()
        idle(500)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.but_dialog_start_set).performClick()
        idle(500)
        assertFalse(SpeedStatus.instance.isConnected)
        assertEquals(listOf(true), events.stops)
        assertTrue(activity.isFinishing)

        // On a device the VPN thread now closes the interface and stops the service; under
        // Robolectric Builder.addAddress fails, so the test destroys the service as the system would.
        serviceController.destroy()
        // Destroying does not cut a round short; the count is taken only after the current round
        // ends.
        waitUntil("the last ping round") { service.pingJob!!.isCompleted }
        idle(100)
        val pingsSoFar = events.pings.size
        // Two gaps of 3.5 s looper time plus 2.5 s real sleep, 12 s in all. Any ping loop still
        // alive would post in that window.
        repeat(2) { idle(3500); Thread.sleep(2500) }
        idle(100)
        assertEquals("no pings after the service is gone", pingsSoFar, events.pings.size)
    }

    @Test
    fun dualChannelModeHoldsOnlyWithWifiAndMobileDataOn() {
        val game = syncedGames().first { it.packageName == SGAME }
        // This marks the game as sped up directly, skipping consent, so the screen opens on its
        // status.
        SpeedStatus.instance.startSpeed(app, game)
        // The game is sped up already, so the screen shows its status without the intro.
        val activity = Robolectric.buildActivity(
            SpeedActivity::class.java,
            Intent(app, SpeedActivity::class.java).putExtra("GAME_DATA_KEY", game)
        ).setup().get()
        val button = activity.dataBinding.btnStop
        fun chooseDual() {
            idle(2000)
            button.performClick()
            // The reward video (the stand-in counts it as watched), then the speed-mode sheet.
            idle(100)
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.but_start_wisdom).performClick()
            assertEquals("已开启", button.text.toString())
        }
        chooseDual()
        // Robolectric's mobile data is off: the next status poll turns the mode back.
        idle(1000)
        assertEquals("切换", button.text.toString())
        assertFalse(SpeedStatus.instance.isRunning)

        // With data on, the same poll keeps dual mode.
        shadowOf(app.getSystemService(TelephonyManager::class.java)).setDataEnabled(true)
        chooseDual()
        idle(1000)
        assertEquals("已开启", button.text.toString())
        assertTrue(activity.dataBinding.tvUpload.text.startsWith("WiFi/"))
    }

    @Test
    fun theIntroEndOpensTheGameUnlessTurnedOff() {
        val game = syncedGames().first { it.packageName == SGAME }
        install(SGAME)
        fun finishIntro(): List<Intent> {
            val activity = Robolectric.buildActivity(
                SpeedActivity::class.java,
                Intent(app, SpeedActivity::class.java).putExtra("GAME_DATA_KEY", game)
            ).setup().get()
            val binding = activity.dataBinding
            // Robolectric never draws the window, so the Lottie intro does not play by itself; the
            // test moves it to its end as playback would.
            binding.lottieView.progress = 1f
            assertEquals("100 %", binding.tvValue.text.toString())
            assertEquals(View.GONE, binding.frameTop.visibility)
            idle(1500)
            // All started intents are drained up to null, since more than one activity may be
            // started.
            return generateSequence { shadowOf(activity).nextStartedActivity }.toList()
        }
        fun List<Intent>.openGame() = any { it.component?.packageName == SGAME }
        assertTrue(finishIntro().openGame())

        // MMKV keeps this across intro runs, so the flag is set back to true below before the
        // permission case.
        MMKVUtil.save("IS_RUN_GAME", false)
        assertFalse(finishIntro().openGame())

        // Where the system asks for a rationale, the phone-state permission is asked for first,
        // with a note; the game opens once it is answered.
        MMKVUtil.save("IS_RUN_GAME", true)
        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.READ_PHONE_STATE, true)
        val started = finishIntro()
        assertFalse(started.openGame())
        val note = ShadowDialog.getLatestDialog()
        assertTrue(note.isShowing)
        // Robolectric only records the start. The test builds the permission activity from the
        // recorded intent.
        val request = Robolectric.buildActivity(UtilsTransActivity::class.java,
            started.first { it.component?.className == UtilsTransActivity::class.java.name }).setup().get()
        val asked = shadowOf(request).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.READ_PHONE_STATE), asked.requestedPermissions.toList())
        // Granted before the result is delivered, so a later permission check matches the answer.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        request.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        idle(500)
        assertFalse(note.isShowing)
        // The game is started from the request activity, not from SpeedActivity.
        assertTrue(generateSequence { shadowOf(request).nextStartedActivity }.toList().openGame())
    }

    @Test
    fun speedButtonShowsNotInstalledReadyAndRunning() {
        val game = syncedGames().first { it.packageName == SGAME }
        val row = LayoutInflater.from(app).inflate(R.layout.item_speed_item, null)
        val button = row.findViewById<SpeedTextView>(R.id.but_item_type_body_speed)
        val codes = mutableListOf<Int>()

        // Here selected=false stands for not installed; the row click only toasts and adds no
        // code.
        game.selected = false
        button.bindSpeedState(row, game) { codes += it }
        assertEquals("未安装", button.text.toString())
        row.performClick()
        idle(500)
        assertEquals("请安装游戏后才能加速", ShadowToast.getTextOfLatestToast())

        // Installed: a guest sees the ad mark (code 1); a game sped up today has none (code 2).
        game.selected = true
        button.bindSpeedState(row, game) { codes += it }
        assertEquals("加速", button.text.toString())
        assertTrue(button.isSelected)
        assertNotNull(button.compoundDrawables[0])
        button.performClick()
        // Pinned takes the place of "sped up today" and drops the ad mark.
        game.pinned = true
        button.bindSpeedState(row, game) { codes += it }
        assertNull(button.compoundDrawables[0])
        row.performClick()

        // Sped up: the time since the start, counting on.
        SpeedStatus.instance.startSpeed(app, game)
        button.bindSpeedState(row, game) { codes += it }
        assertFalse(button.isSelected)
        assertEquals("00:00:00", button.text.toString())
        // Both real time and looper time move 1 s, so the count reaches 00:00:01 whichever clock
        // it reads.
        Thread.sleep(1000)
        idle(1000)
        assertTrue(button.text.matches(Regex("00:00:0[1-9]")))
        button.performClick()
        // Code 1 comes from the click with the ad mark, 2 from the row click once pinned, and 3
        // from the click while running.
        assertEquals(listOf(1, 2, 3), codes)
    }

    @Test
    fun guestsGetAnAdSlotAfterEveryThreeGamesAndVipsNone() {
        val games = syncedGames()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val adapter = SpeedLoadAdapter(activity, SQAdBridge(activity)) { _, _ -> }
        fun adSlots(count: Int): List<Int> {
            adapter.refreshData(games.take(count), false)
            return adapter.data.indices.filter { adapter.data[it].itemType == 1 }
        }
        // Under four games the single slot comes first. From four on, a slot follows every three
        // games: 7 games give slots at 3 and 7, and 7 + 2 = 9 rows.
        assertEquals(listOf(0), adSlots(3))
        assertEquals(listOf(3), adSlots(4))
        assertEquals(listOf(3, 7), adSlots(7))
        assertEquals(9, adapter.data.size)

        // A VIP user with a token, so the adapter sees a signed-in member.
        UserManager.instance.save(UserBean().apply { isVip = 1; token = "token" })
        assertEquals(emptyList<Int>(), adSlots(7))
    }

    @Test
    fun speedModeRowSwitchesTheModeThroughTheSheet() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.dataBinding.bottomNavigation.selectedItemId = R.id.test_2
        idle(500)
        val binding = (main.supportFragmentManager.fragments.first { it is SpeedFragment } as SpeedFragment).dataBinding
        fun openSheet(): Dialog {
            idle(2000)
            binding.speedModeLayout.performClick()
            // The reward video (the stand-in counts it as watched), then the sheet.
            idle(500)
            return ShadowDialog.getLatestDialog().also { assertTrue(it.isShowing) }
        }
        fun checked(sheet: Dialog, id: Int) =
            shadowOf(sheet.findViewById<ImageView>(id).drawable).createdFromResId == R.mipmap.ic_set_cb_true

        var sheet = openSheet()
        // type_3 is checked while single-channel; after the switch the sheet checks type_1.
        assertTrue(checked(sheet, R.id.iv_sarme_type_3))
        sheet.findViewById<View>(R.id.but_start_wisdom).performClick()
        idle(500)
        assertFalse(sheet.isShowing)
        assertTrue(SpeedStatus.instance.isRunning)
        assertEquals("双通道加速：智能选择wifi/移动网络加速", binding.speedModeText.text.toString())
        assertEquals("切换成功", ShadowToast.getTextOfLatestToast())

        sheet = openSheet()
        assertTrue(checked(sheet, R.id.iv_sarme_type_1))
        sheet.findViewById<View>(R.id.but_start_normal).performClick()
        idle(500)
        assertFalse(sheet.isShowing)
        assertFalse(SpeedStatus.instance.isRunning)
        assertEquals("单通道加速：锁定wifi/移动网络单通道加速", binding.speedModeText.text.toString())
    }
}
