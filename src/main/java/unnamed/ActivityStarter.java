/*
 * Runnable that launches a stored Intent through a SchemeLauncher, using its activity when present
 * and otherwise the business context's Context. Any failure is logged and reported, then
 * launcher.result is set to "scheme_failed" and one thread waiting on lock is woken. A successful
 * launch leaves result and lock untouched.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public final class ActivityStarter implements Runnable {
    public final Intent intent;
    public final SchemeLauncher launcher;
    public final Object lock;

    public ActivityStarter(SchemeLauncher launcher, Intent intent, Object lock) {
        this.launcher = launcher;
        this.intent = intent;
        this.lock = lock;
    }

    @Override
    public final void run() {
        try {
            Activity activity = launcher.activity;
            if (activity != null) {
                activity.startActivity(intent);
            } else {
                BizLogger.logEvent(launcher.bizContext, "biz", "ErrActNull2", "");
                Context context = launcher.bizContext.context;
                // If both the activity and the context are null, nothing is launched, nothing is
                // thrown and no result is written.
                if (context != null) {
                    context.startActivity(intent);
                }
            }
        } catch (Throwable error) {
            BizLogger.logError(launcher.bizContext, "biz", "ErrActEx2", error);
            ErrorReporter.report(launcher.activity, launcher.bizContext, "startActivityEx");
            // The result is written before notify inside the same monitor, so the woken waiter
            // reads "scheme_failed" once it reacquires lock.
            synchronized (lock) {
                try {
                    launcher.result = "scheme_failed";
                    lock.notify();
                } catch (Throwable notifyError) {
                    BizLogger.logError(launcher.bizContext, "biz", "BSAResultEx", notifyError);
                }
            }
        }
    }
}
