package unnamed

import android.app.Application
import com.didichuxing.doraemonkit.util.NetworkUtils
import java.util.TimerTask

/**
 * Polled while the splash starts without a network: once one is up, the set-up begins (once).
 */
class NetworkRetryTask(
    private val netState: BooleanHolder,
    private val adHelper: AdHelper,
    private val app: Application,
    private val deviceId: String,
    private val listener: InitCallback,
) : TimerTask() {
    override fun run() {
        netState.value = NetworkUtils.isConnected()
        if (netState.value) {
            // The helper's netCheckTimer is cancelled before InitRunnable is posted to the
            // helper's handler.
            adHelper.netCheckTimer?.cancel()
            adHelper.handler().post(InitRunnable(adHelper, app, deviceId, listener, 0))
        }
    }
}
