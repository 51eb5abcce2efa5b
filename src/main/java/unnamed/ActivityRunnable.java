/*
 * Defers a call: running it hands the stored activity to the stored callback's onActivity, so the
 * pair can be posted as a Runnable.
 */
package unnamed;

import android.app.Activity;

public final class ActivityRunnable implements Runnable {
  public final ActivityHooks.ActivityCallback callback;
  public final Activity activity;

  public ActivityRunnable(ActivityHooks.ActivityCallback callback, Activity activity) {
    this.callback = callback;
    this.activity = activity;
  }

  @Override
  public final void run() {
    callback.onActivity(activity);
  }
}
