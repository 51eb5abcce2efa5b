package unnamed;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

/**
 * Executor that hands each command straight to ThreadUtils.runOnUiThread instead of keeping a
 * queue.
 */
public final class DirectExecutor implements Executor {
    @Override
    public final void execute(@NonNull final Runnable command) {
        com.didichuxing.doraemonkit.util.ThreadUtils.runOnUiThread(command);
    }
}
