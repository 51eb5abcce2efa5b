/*
 * Prepares the process once at start: utilities that need the application, the Room database kept
 * in DatabaseHolder, a background refresh of game data, a process-lifecycle observer, this
 * object's event-bus subscription and two broadcast receivers. onAppStatusChanged keeps the last
 * reported state in inBackground and compares each new event with it, so only a move from
 * background back to foreground opens FrontActivity.
 */
package com.jallenia.accelerator

import android.app.Application
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.room.Room
import com.jallenia.accelerator.config.AppStatusTracker
import com.jallenia.accelerator.config.ProcessLifecycleObserver
import com.jallenia.accelerator.db.BrowseDatabase
import com.jallenia.accelerator.event.AppStatusChangedEvent
import com.jallenia.accelerator.receiver.MyBroadReceiver
import com.jallenia.accelerator.service.NetworkChangeReceiver
import com.jallenia.accelerator.ui.activity.FrontActivity
import com.jallenia.ad.util.Utils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.DatabaseHolder
import unnamed.ToastUtil
import unnamed.UpdateGameCategoryTask
import unnamed.UpdateGameCoroutine

open class MyApplication : Application() {

    /**
     * Starts false, so the first foreground event after launch opens nothing.
     */
    private var inBackground = false

    override fun onCreate() {
        super.onCreate()
        // The key-value store lives in the ad module's utilities, which need the app first.
        Utils.init(this)
        com.didichuxing.doraemonkit.util.Utils.init(this)
        ToastUtil.init(this)
        // Built once and kept in DatabaseHolder before the refresh coroutine below is launched.
        DatabaseHolder.instance.database =
            Room.databaseBuilder(this, BrowseDatabase::class.java, DatabaseHolder.instance.dbName).build()
        // The game lists read the local tables, which follow the backend's categories and games.
        CoroutineScope(Dispatchers.IO).launch {
            // Both steps run one after the other inside the same IO coroutine: categories first,
            // then games.
            UpdateGameCategoryTask().invoke(this)
            UpdateGameCoroutine().run()
        }
        ProcessLifecycleOwner.get().lifecycle.addObserver(
            ProcessLifecycleObserver().apply { listener = AppStatusTracker() })
        // Without this registration onAppStatusChanged would receive no events.
        EventBus.getDefault().register(this)
        // Package and network changes are implicit broadcasts: only a registered receiver hears them.
        registerReceiver(MyBroadReceiver(), IntentFilter().apply {
            addAction(Intent.ACTION_PACKAGE_ADDED)
            addAction(Intent.ACTION_PACKAGE_REMOVED)
            addAction(Intent.ACTION_PACKAGE_REPLACED)
            // Package broadcasts carry a package: URI, so without this scheme the filter would
            // match none of them.
            addDataScheme("package")
        })
        // CONNECTIVITY_ACTION is deprecated on newer platform levels, hence the suppression.
        @Suppress("DEPRECATION")
        registerReceiver(NetworkChangeReceiver(), IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
    }

    /** Back from the background, the app opens with the hot-start splash. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAppStatusChanged(event: AppStatusChangedEvent) {
        // For example, an event with background true, then one with background false: the second
        // sees inBackground true and starts FrontActivity; two foreground events in a row start
        // nothing.
        if (!event.isOnBackground && inBackground) {
            // NEW_TASK is required because an application context, not an activity, starts the
            // screen.
            startActivity(Intent(this, FrontActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
        // Updated after the check so that the check compares against the previous state.
        inBackground = event.isOnBackground
    }
}
