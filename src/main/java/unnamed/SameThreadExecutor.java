/*
 * Executor that runs each task on the calling thread before execute returns. Exceptions from the
 * task reach the caller.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class SameThreadExecutor implements Executor {
    public final int variant;

    public SameThreadExecutor(int variant) {
        this.variant = variant;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        // Both branches run the task directly, so the variant value doesn't change behaviour.
        switch (this.variant) {
            case 0:
                runnable.run();
                return;
            default:
                runnable.run();
                return;
        }
    }
}
