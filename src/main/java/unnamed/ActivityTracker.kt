/*
 * Each constructed tracker becomes the companion's instance; the companion's context throws until
 * one has been created. The resumed activity is kept until it is destroyed, and ToastUtil's
 * application stands in otherwise.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle

/**
 * Follows the activity in front; its context stands for the app's when no activity is shown.
 */
class ActivityTracker : Application.ActivityLifecycleCallbacks {
    private var topActivity: Activity? = null

    init {
        instance = this
    }

    fun getContext(): Context = topActivity ?: ToastUtil.application

    override fun onActivityResumed(activity: Activity) {
        topActivity = activity
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Identity check: if A is resumed, then B, and A is destroyed, B stays the top activity.
        if (topActivity === activity) topActivity = null
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    companion object {
        lateinit var instance: ActivityTracker
        val context: Context
            get() = instance.getContext()
    }
}
