// Stand-in for the app's ad module (com.jallenia.ad), which this build lacks: shows no ad. Every
// ad is reported as finished: splash and interstitial call their "closed" callback, a reward video
// counts as watched (reward callbacks, then the close callback), and a feed adds nothing to its
// container and reports "no ad loaded" to its listener. Callbacks are posted on the main thread.
package com.jallenia.ad

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import com.jallenia.ad.listener.FeedAdListener

class SQAdBridge(private val activity: Activity) {

    private val mainHandler = Handler(Looper.getMainLooper())

    /** Cold-start splash: no ad is shown; [callback] (the "splash finished" callback) is posted. */
    fun startColdLaunchSplash(activity: Activity, splashContainer: ViewGroup, callback: () -> Unit) {
        mainHandler.post { callback() }
    }

    /** Hot-start splash (back from the background): no ad; [callback] is posted. */
    fun startHotLaunchSplash(activity: Activity, splashContainer: ViewGroup, callback: () -> Unit) {
        mainHandler.post { callback() }
    }

    /** Interstitial: no ad; [onClose] is posted as if the ad had been closed. */
    fun startInterstitial(activity: Activity, onClose: () -> Unit = {}) {
        mainHandler.post { onClose() }
    }

    /**
     * Reward video: no ad; the video counts as watched. The callers pass the reward callback under
     * one of three names ([onReward], [reward], [listener]); each given one is invoked, then [onClose].
     */
    fun startRewardVideo(
        activity: Activity,
        onClose: () -> Unit = {},
        onReward: () -> Unit = {},
        reward: () -> Unit = {},
        listener: () -> Unit = {},
    ) {
        mainHandler.post {
            onReward()
            reward()
            listener()
            onClose()
        }
    }

    /** Feed ad: adds nothing to [container]; [listener], if any, is told that no ad loaded. */
    fun startFeed(activity: Activity?, container: ViewGroup, listener: FeedAdListener? = null) {
        if (listener != null) {
            mainHandler.post { listener.onAdLoadedFail() }
        }
    }
}
