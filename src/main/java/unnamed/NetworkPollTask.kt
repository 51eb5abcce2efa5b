package unnamed

import com.didichuxing.doraemonkit.util.NetworkUtils
import com.jallenia.accelerator.ui.activity.SplashActivity
import java.util.TimerTask

/**
 * Polled while the splash waits for the network before it goes home; meanwhile the splash says
 * that the network is missing.
 */
class NetworkPollTask(
    private val netState: BooleanHolder,
    private val activity: SplashActivity,
) : TimerTask() {
    override fun run() {
        netState.value = NetworkUtils.isConnected()
        val handler = activity.getMHandler()
        if (netState.value) {
            // The task cancels itself before posting, so later ticks do not post the go-home step
            // again.
            cancel()
            handler.post(ScreenActionRunnable(activity, 5))
        } else if (!handler.hasMessages(activity.msgCheckNetwork)) {
            handler.sendEmptyMessage(activity.msgCheckNetwork)
        }
    }
}
