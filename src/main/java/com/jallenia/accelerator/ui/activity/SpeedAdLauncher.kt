package com.jallenia.accelerator.ui.activity

import unnamed.AdLauncher

class SpeedAdLauncher(private val activity: SpeedActivity) : () -> Unit {
    /**
     * Runs the ad flow and then the speed switch action for this activity.
     */
    override fun invoke() {
        AdLauncher.launch(activity, activity.getAdBridge(), SpeedSwitchAction(activity))
    }
}
