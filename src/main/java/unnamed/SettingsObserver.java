/*
 * ContentObserver whose callbacks are delivered through a Handler on the main looper; onChange
 * only defers to the superclass. One shared instance is created lazily through SingletonHolder.
 */
package unnamed;

import android.database.ContentObserver;
import android.os.Handler;
import android.os.Looper;

public final class SettingsObserver extends ContentObserver {
    public static final int DEFAULT_FLAG = 0;

    public SettingsObserver() {
        super(new Handler(Looper.getMainLooper()));
    }

    @Override
    public void onChange(boolean selfChange) {
        super.onChange(selfChange);
    }

    /**
     * INSTANCE is built when SingletonHolder is first accessed, and Java class initialization runs
     * that only once.
     */
    public final static class SingletonHolder {
        public static final SettingsObserver INSTANCE = new SettingsObserver();
    }
}
