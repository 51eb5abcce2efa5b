/*
 * Invoked with a switch state, updates SpeedActivity's button, then toasts confirmation.
 */
package com.jallenia.accelerator.ui.activity

class SpeedSwitchAction(val activity: SpeedActivity) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        activity.updateSpeedButton(checked)
        activity.showToast("切换成功")
    }
}
