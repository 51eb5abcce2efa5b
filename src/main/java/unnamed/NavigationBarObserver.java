/*
 * Watches a system setting and, on each change, tells every listener whether it reads 0. A single
 * instance lives in a holder class that is initialised on first access.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.database.ContentObserver;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import java.util.ArrayList;

/* Tells the listeners whether the "navigationbar_is_min" system setting is 0 whenever it changes */
public final class NavigationBarObserver extends ContentObserver {
    public static final int defaultMode;
    public ArrayList<NavigationListener> listeners;
    public Application application;
    public Boolean enabled = Boolean.FALSE;

    public static final class Holder {
        public static final NavigationBarObserver instance = new NavigationBarObserver();
    }

    static {
        defaultMode = 0;
    }

    public NavigationBarObserver() {
        // Change callbacks are posted to the main looper, so listeners run on the main thread.
        super(new Handler(Looper.getMainLooper()));
    }

    @Override // android.database.ContentObserver
    public final void onChange(boolean selfChange) {
        super.onChange(selfChange);
        Context context = this.application;
        // Without an application, a resolver or any listener the change is ignored; a missing
        // setting reads as 0 and so reports true.
        if (context != null && context.getContentResolver() != null) {
            ArrayList<NavigationListener> arrayList = this.listeners;
            if (arrayList != null && !arrayList.isEmpty()) {
                int mode = Settings.System.getInt(this.application.getContentResolver(), "navigationbar_is_min", 0);
                for (NavigationListener navigationListener : this.listeners) {
                    navigationListener.onNavigationBarChanged(mode == 0);
                }
            }
        }
    }
}
