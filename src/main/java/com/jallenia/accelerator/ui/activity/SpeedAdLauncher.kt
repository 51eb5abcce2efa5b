package com.jallenia.accelerator.ui.activity

import unnamed.VipUnlockHelper

class SpeedAdLauncher(private val activity: SpeedActivity) : () -> Unit {
    /**
     * After the reward video: the speed-mode sheet, whose choice goes to the speed toggle handler.
     */
    override fun invoke() {
        VipUnlockHelper.unlock(activity, activity.getAdBridge(), SpeedToggleHandler(activity))
    }
}
