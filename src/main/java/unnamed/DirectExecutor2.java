package unnamed;

import java.util.concurrent.Executor;

/**
 * Runs each task at once on the calling thread; both variants behave the same and any exception
 * reaches the caller.
 */
public final class DirectExecutor2 implements Executor {
    public final int variant;

    public DirectExecutor2(int i) {
        this.variant = i;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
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
