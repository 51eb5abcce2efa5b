package com.jallenia.accelerator.ui.activity

import unnamed.AppGlobals
import unnamed.CancelAccountCoroutine
import unnamed.ServiceLocator

class CancelAccountLaunchBlock(private val activity: CancelAccountActivity) : Function0<Unit> {
    override fun invoke() {
        // Starts the cancel-account coroutine bound to this activity on the shared context.
        AppGlobals.launch(activity, ServiceLocator.sharedContext, CancelAccountCoroutine(activity, null), 2)
    }
}
