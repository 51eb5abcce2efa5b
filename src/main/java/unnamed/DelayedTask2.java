/*
 * Runnable that calls the banner loader with the stored context, int value and flag, then records
 * its own class name via ThreadUtils.saveSampledGdt.
 */
package unnamed;

import android.content.Context;

public final class DelayedTask2 implements Runnable {
    public final BannerLoader loader;

    public final Context context;

    public final int value;

    public final boolean enabled;

    @Override
    public final void run() {
        this.loader.load(context, value, enabled);
        // Runs only if load returns normally.
        ThreadUtils.saveSampledGdt(context, DelayedTask2.class.getName());
    }

    public DelayedTask2(BannerLoader loader, Context context, int value, boolean enabled) {
        this.loader = loader;
        this.context = context;
        this.value = value;
        this.enabled = enabled;
    }
}
