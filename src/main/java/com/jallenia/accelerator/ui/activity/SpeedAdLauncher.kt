package com.jallenia.accelerator.ui.activity

import unnamed.VipUnlockHelper

class SpeedAdLauncher(private val activity: SpeedActivity) : () -> Unit {
    /**
     * After the reward video: the speed-mode sheet, whose choice goes to the speed switch action.
     */
    override fun invoke() {
        VipUnlockHelper.unlock(activity, activity.getAdBridge(), SpeedSwitchAction(activity))
    }
}
