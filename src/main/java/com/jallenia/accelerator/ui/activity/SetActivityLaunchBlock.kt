package com.jallenia.accelerator.ui.activity

import unnamed.AppGlobals
import unnamed.ServiceLocator
import unnamed.UnregisterCoroutine

class SetActivityLaunchBlock(private val activity: SetActivity) : Function0<Unit> {
    override fun invoke() {
        // Starts the unregister coroutine bound to this activity on the shared context.
        AppGlobals.launch(activity, ServiceLocator.sharedContext, UnregisterCoroutine(activity, null), 2)
    }
}
