/*
 * Reacts to a toggle by updating the speed button's state, then showing a fixed toast.
 */
package com.jallenia.accelerator.ui.activity

class SpeedToggleHandler(private val activity: SpeedActivity) : (Boolean) -> Unit {
    override fun invoke(isChecked: Boolean) {
        activity.updateSpeedButton(isChecked)
        activity.showToast("切换成功")
    }
}
