/*
 * Restores loading state when the spinner's return ends. It unlocks the footer, sets no-more-data
 * when the load runnable's animate flag is on, and moves a LoadFinish state back to None.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.scwang.smart.refresh.layout.constant.RefreshState;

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
        // Ends from zero-duration animators, as made before the cancels elsewhere, are ignored; a
        // null animation marks a direct call and always proceeds.
        if (animation != null && animation.getDuration() == 0) {
            return;
        }

        runnable.loadRunnable.layout.mFooterLocked = false;
        if (runnable.loadRunnable.animate) {
            runnable.loadRunnable.layout.setNoMoreData(true);
        }
        if (runnable.loadRunnable.layout.mState == RefreshState.LoadFinish) {
            runnable.loadRunnable.layout.notifyStateChanged(RefreshState.None);
        }
    }
}
