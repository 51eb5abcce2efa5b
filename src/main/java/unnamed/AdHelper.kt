package unnamed

import android.app.Application
import android.content.Context
import android.os.Handler
import android.os.Looper
import java.util.Timer

/**
 * Runs the start-up set-up once the network is there: the ad switches get their defaults, then
 * the splash configures itself, logs the launch and goes on to the privacy check.
 */
class AdHelper(val context: Context) {
    val tag = "AdHelper"
    var isLoaded = false
    var isTimedOut = false
    var adConfigReady = false
    var netCheckTimer: Timer? = null
    var delayTimer: Timer? = null
    private val handler = Handler(Looper.getMainLooper())

    fun handler() = handler

    fun startAdConfig(app: Application, accessPem: String, listener: InitCallback) {
        // The switches get their defaults first. isLoaded is then set before the three listener
        // steps run, in this order, on the caller's thread.
        saveAdSwitchDefaults()
        isLoaded = true
        listener.initConfig()
        listener.trackLaunchEvent()
        listener.sendPolicyCheckDelayed()
    }
}
