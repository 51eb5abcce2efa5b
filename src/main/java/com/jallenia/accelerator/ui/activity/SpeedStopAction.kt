package com.jallenia.accelerator.ui.activity

import unnamed.SpeedStatus

/**
 * The stop step as a plain () -> Unit, so it can be passed where a function is expected.
 */
class SpeedStopAction(val activity: SpeedActivity) : () -> Unit {
    override fun invoke() {
        // Stops the speed-up (MyVpnService is told through a VpnEvent), clears the dual-channel
        // mode and leaves the screen.
        SpeedStatus.instance.disconnect(false)
        SpeedStatus.instance.isRunning = false
        // Leaves through the back button's own click handler, so the exit path matches a tap.
        activity.dataBinding.ivBack.performClick()
    }

}
