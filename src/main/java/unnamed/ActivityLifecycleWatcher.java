/*
 * Watches every activity's lifecycle events but acts only for the activity held by the host's
 * primary or fallback reference. Pause sets the host's paused flag. Resume, when a resume target
 * is set, finds the adapter behind it and calls its ad object with code 1011 if that adapter's
 * host is active, paused and not finished. Destroy clears the resume target and unregisters this
 * watcher. The caller must register the watcher on the Application.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.Reference;

public final class ActivityLifecycleWatcher implements Application.ActivityLifecycleCallbacks {
    /**
     * State shared with the callbacks below; they read its references and write its paused flag
     * and resume target.
     */
    public final LifecycleHost host;

    public ActivityLifecycleWatcher(LifecycleHost lifecycleHost) {
        this.host = lifecycleHost;
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityDestroyed(Activity activity) {
        LifecycleHost lifecycleHost = this.host;
        Reference activityRef = lifecycleHost.activityRef;
        // A match is by identity against either reference, and a cleared reference returns null,
        // so it never matches. Events for any other activity are ignored.
        if (activityRef == null || activityRef.get() != activity) {
            Reference fallbackActivityRef = lifecycleHost.fallbackActivityRef;
            if (fallbackActivityRef == null || fallbackActivityRef.get() != activity) {
                return;
            }
        }
        // Cleared only when the watched activity is destroyed, so a pending resume action never
        // fires after its destroy.
        lifecycleHost.resumeTarget = null;
        // Unregistering here stops all later callbacks, so this watcher serves one watched
        // activity only.
        activity.getApplication().unregisterActivityLifecycleCallbacks(this);
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityPaused(Activity activity) {
        LifecycleHost lifecycleHost = this.host;
        Reference activityRef = lifecycleHost.activityRef;
        if (activityRef == null || activityRef.get() != activity) {
            Reference fallbackActivityRef = lifecycleHost.fallbackActivityRef;
            if (fallbackActivityRef == null || fallbackActivityRef.get() != activity) {
                return;
            }
        }
        // Nothing in this class resets the flag, so it stays true after a later resume.
        lifecycleHost.paused = true;
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityResumed(Activity activity) {
        LifecycleHost lifecycleHost = this.host;
        Reference activityRef = lifecycleHost.activityRef;
        if (activityRef == null || activityRef.get() != activity) {
            Reference fallbackActivityRef = lifecycleHost.fallbackActivityRef;
            if (fallbackActivityRef == null || fallbackActivityRef.get() != activity) {
                return;
            }
        }
        // The cast below assumes the target is the adapter's resume handler; any other
        // implementation throws ClassCastException.
        LifecycleHost.ResumeTarget resumeTarget = lifecycleHost.resumeTarget;
        if (resumeTarget != null) {
            // the resume target is the adapter's inner handler; reach its owning adapter
            GMAdAdapter adapter = ((GMAdAdapter.LoadListener.ResumeHandler) resumeTarget).this$1.this$0;
            LifecycleHost adHost = adapter.lifecycleHost;
            // All four checks must pass, and a null host skips the call. For example, an active,
            // paused, unfinished host triggers the call once per matching resume.
            if (adHost != null && adHost.active && adHost.paused && !adHost.finished) {
                adapter.mGMAd.call(1011, null, Void.class);
            }
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStarted(Activity activity) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStopped(Activity activity) {
    }
}
