package com.jallenia.accelerator.ui.activity

import unnamed.SpeedController

class SpeedStartAction(val activity: SpeedActivity) : () -> Unit {
    override fun invoke() {
        // Clears the running flag first so the simulated click is handled as a fresh start.
        SpeedController.instance.isRunning = false
        activity.dataBinding.JfHMB.performClick()
    }

}
