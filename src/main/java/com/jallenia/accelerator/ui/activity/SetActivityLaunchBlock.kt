/*
 * When invoked, launches an IO-dispatcher coroutine in the activity's own scope that passes
 * logoutResult to unregisterCoroutine.
 */
package com.jallenia.accelerator.ui.activity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.unregisterCoroutine

class SetActivityLaunchBlock(private val activity: SetActivity) : Function0<Unit> {
    override fun invoke() {
        activity.launch(Dispatchers.IO) { unregisterCoroutine(activity.logoutResult) }
    }
}
