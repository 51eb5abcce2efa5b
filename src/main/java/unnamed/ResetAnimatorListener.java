package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * 恢复初始变量
 *
 */
public final class ResetAnimatorListener extends AnimatorListenerAdapter {
    public final DelayedAnimateRunnable runnable;

    public ResetAnimatorListener(DelayedAnimateRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        // A zero duration marks a rebound cut off elsewhere, so flags and state are left alone. A
        // null animation, from the no-animator path, resets at once.
        if (animation != null && animation.getDuration() == 0) {
            return;
        }

        DelayedAnimateRunnable holder = runnable;

        holder.loadRunnable.layout.olft1KVlV = false;
        DelayedAnimateRunnable runnable1 = runnable;
        if (runnable1.loadRunnable.animate) {
            runnable1.loadRunnable.layout.c96(true);
        }
        DelayedAnimateRunnable runnable2 = runnable;
        // Only LoadFinish goes back to None, so a state that has already moved on is kept.
        if (runnable2.loadRunnable.layout.Qp3g == RefreshState.LoadFinish) {
            runnable2.loadRunnable.layout.bvU(RefreshState.None);
        }
    }
}
