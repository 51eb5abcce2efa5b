/*
 * When invoked, launches a coroutine on the IO dispatcher in the activity's own scope that passes
 * messageLiveData to unregisterCoroutine.
 */
package com.jallenia.accelerator.ui.activity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.unregisterCoroutine

class CancelAccountLaunchBlock(private val activity: CancelAccountActivity) : Function0<Unit> {
    override fun invoke() {
        activity.launch(Dispatchers.IO) { unregisterCoroutine(activity.messageLiveData) }
    }
}
