/*
 * Runnable that runs an initializer on a context, then passes that context and this class's name
 * to ThreadUtils.saveSampledGdt.
 */
package unnamed;

import android.content.Context;

public final class StartupTask implements Runnable {
    public final ContextInitializer initializer;
    public final Context context;

    public StartupTask(ContextInitializer initializer, Context context) {
        this.initializer = initializer;
        this.context = context;
    }

    @Override
    public final void run() {
        this.initializer.init(context);
        // Runs only after init returns; if init throws, this call is skipped.
        ThreadUtils.saveSampledGdt(context, StartupTask.class.getName());
    }
}
