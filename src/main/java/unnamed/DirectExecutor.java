package unnamed;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

/**
 * Executor that hands each command straight to JfHMB.r2cra instead of keeping a queue.
 */
public final class DirectExecutor implements Executor {
    @Override
    public final void execute(@NonNull final Runnable command) {
        com.didichuxing.doraemonkit.util.JfHMB.r2cra(command);
    }
}
