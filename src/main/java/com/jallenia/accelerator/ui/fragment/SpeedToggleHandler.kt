/*
 * Used as a (Boolean) -> Unit callback that applies the chosen speed mode to the fragment, then
 * shows a success toast.
 */
package com.jallenia.accelerator.ui.fragment

/**
 * 切换模式并提示切换成功
 */
class SpeedToggleHandler(val fragment: SpeedFragment) :
    (Boolean) -> Unit {
    override fun invoke(dualChannel: Boolean) {
        fragment.apply {
            updateSpeedMode(dualChannel)
            showToast("切换成功")
        }
    }
}
