// Stand-in for the app's ad module (com.jallenia.ad), which this build lacks: the ad manager keeps
// no ad state; it never reports a return from the background and ignores ids and configs.
package com.jallenia.ad

object SQAdManager {

    /** Whether the app has just come back from the background to show a hot-start ad: never here. */
    @JvmStatic
    fun isFromBack(): Boolean = false

    /** The device's OAID is ready: nothing to pass on, as no ad SDK runs. */
    @JvmStatic
    fun onOAIDReady(oaid: String) {
    }

    /** A new ad configuration (whatever the app's config builder returns): ignored. */
    @JvmStatic
    fun updateAdConfig(config: Any?) {
    }
}
