package unnamed

import android.content.Context
import android.content.Intent
import com.jallenia.accelerator.db.GameBean
import com.jallenia.accelerator.event.AppChangedDataEvent
import com.jallenia.accelerator.event.VpnEvent
import com.jallenia.accelerator.service.MyVpnService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * The speed-up state: which game is sped up and since when, and whether the dual-channel mode is
 * on. startSpeed starts MyVpnService for the game and logs it to speed_log_info; disconnect ends
 * it.
 */
class SpeedStatus private constructor() {

    /** The dual-channel mode is on (the speed-mode sheet and SpeedActivity's mode button). */
    var isRunning = false

    /** When the current speed-up started, -1 when there is none. */
    var startTime = -1L

    var needsReset = false

    private var packageName: String? = null

    val isConnected: Boolean
        get() = packageName != null

    /**
     * Always false while not connected, since packageName is then null.
     */
    fun isRunning(pkg: String) = pkg == packageName

    fun startSpeed(context: Context, game: GameBean) {
        // packageName is set first, so isConnected is true before the service starts.
        packageName = game.packageName
        startTime = System.currentTimeMillis()
        context.startService(Intent(context, MyVpnService::class.java))
        // The log write runs on IO in a new scope, so it may finish after this returns and is tied
        // to no screen.
        CoroutineScope(Dispatchers.IO).launch { saveSpeed(game.packageName) }
        EventBus.getDefault().post(AppChangedDataEvent(true))
    }

    /** Ends the speed-up; unless [stopped] (the service has stopped already), MyVpnService is told to stop. */
    fun disconnect(stopped: Boolean) {
        // Clearing packageName is what makes isConnected false.
        packageName = null
        startTime = -1L
        if (!stopped) {
            EventBus.getDefault().post(VpnEvent(true))
        }
    }

    companion object {
        @JvmField
        val instance = SpeedStatus()

        @JvmStatic
        fun getInstance() = instance
    }
}
