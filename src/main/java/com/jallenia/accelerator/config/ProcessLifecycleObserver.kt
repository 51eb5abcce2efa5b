/*
 * Turns ON_START and ON_STOP lifecycle callbacks into onForeground and onBackground calls on one
 * optional listener, while ON_RESUME and ON_PAUSE are observed but do nothing.
 */
package com.jallenia.accelerator.config

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

class ProcessLifecycleObserver : LifecycleObserver {
    interface AppStatusListener {
        fun onForeground()

        fun onBackground()
    }

    /**
     * Only one listener is held, so assigning a new one replaces the old one, and while it is null
     * the events are dropped.
     */
    var listener: AppStatusListener? = null

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume(owner: LifecycleOwner) {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause(owner: LifecycleOwner) {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart(owner: LifecycleOwner) {
        listener?.onForeground()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop(owner: LifecycleOwner) {
        listener?.onBackground()
    }

}
