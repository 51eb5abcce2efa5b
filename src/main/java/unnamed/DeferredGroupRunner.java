/*
 * Holds a loader and a target group so that loader.loadGroup(target) runs later, on whichever
 * thread calls run.
 */
package unnamed;

import android.view.ViewGroup;

/**
 * Runnable for a deferred loadGroup call.
 */
public final class DeferredGroupRunner implements Runnable {
    public final BannerLoader loader;
    public final ViewGroup target;
    public DeferredGroupRunner(BannerLoader loader, ViewGroup target) {
        this.loader = loader;
        this.target = target;
    }
    @Override
    public final void run() {
        loader.loadGroup(target);
    }
}
