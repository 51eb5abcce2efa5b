package unnamed

import com.jallenia.accelerator.ui.activity.SplashActivity

/** Once the privacy policy is agreed on the splash, it goes on when the network is there. */
class PolicyAgreeCallback(private val activity: SplashActivity) : () -> Unit {
    /**
     * Loading is left to the activity, which waits for the network first.
     */
    override fun invoke() {
        activity.waitForNetworkThenLoad()
    }
}
