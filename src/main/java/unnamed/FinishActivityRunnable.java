/*
 * Finishes the stored activity when run, so closing it can be posted for later.
 */
package unnamed;

import android.app.Activity;

public final class FinishActivityRunnable implements java.lang.Runnable {

    public final Activity activity;

    public FinishActivityRunnable(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.activity.finish();
    }
}
