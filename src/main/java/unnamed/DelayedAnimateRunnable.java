/*
 * Returns the refresh layout's spinner to rest after a load finishes, running with the offset that
 * SmartRefreshLoadRunnable computed. Content may first take the offset as a scroll. Then the
 * spinner either animates toward 0 or toward the footer height, or jumps to 0 at once. Every
 * branch ends in ResetAnimatorListener, either as the animator's listener or by a direct call, so
 * the footer unlocks and the state resets.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ValueAnimator;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.constant.RefreshState;

/**
 * 延迟弹回
 *
 */
public final class DelayedAnimateRunnable implements Runnable {
    public final SmartRefreshLoadRunnable loadRunnable;
    public final int offset;

    public DelayedAnimateRunnable(SmartRefreshLoadRunnable loadRunnable, int offset) {
        this.loadRunnable = loadRunnable;
        this.offset = offset;
    }

    @Override
    public final void run() {
        ValueAnimator.AnimatorUpdateListener animation = null;
        SmartRefreshLoadRunnable holder = loadRunnable;
        final SmartRefreshLayout layout = holder.layout;
        // Only a negative offset, with scroll-content-when-loaded enabled, asks the content for an
        // update listener. That listener is called once with an unstarted 0-to-0 animator.
        if (layout.mEnableScrollContentWhenLoaded && offset < 0)
        {
            animation = layout.mRefreshContent.scrollContentWhenFinished(layout.mSpinner);
            if (animation != null) {
                animation.onAnimationUpdate(ValueAnimator.ofInt(0, 0));
            }
        }

        ResetAnimatorListener listener = new ResetAnimatorListener(DelayedAnimateRunnable.this);
        SmartRefreshLayout refreshLayout = loadRunnable.layout;
        Animator animator = null;
        final int count = refreshLayout.mSpinner;
        RefreshKernel h = refreshLayout.mKernel;
        // A positive spinner animates back to 0. If the content took the scroll, or the spinner
        // already sits at 0, the spinner is moved to 0 without animation instead.
        if (count > 0) {
            animator = h.animSpinner(0);
        } else if (animation != null || count == 0) {
            if (refreshLayout.reboundAnimator != null) {
                // The duration is set to 0 before cancel because ResetAnimatorListener ignores end
                // events from zero-duration animators, so this cancel does not run the reset
                // early.
                refreshLayout.reboundAnimator.setDuration(0L);
                refreshLayout.reboundAnimator.cancel();
                refreshLayout.reboundAnimator = null;
            }
            refreshLayout.mKernel.moveSpinner(0, false);
            refreshLayout.mKernel.setState(RefreshState.None);
        }
        else if (holder.noMoreData && refreshLayout.mEnableFooterFollowWhenNoMoreData) {// 回弹到标准preloadSize大小
            // Example: with mFooterHeight 100, -300 animates back to -100, while -50 stays in place
            // and only the state resets.
            if (count < -refreshLayout.mFooterHeight) {
                animator = h.animSpinner(-refreshLayout.mFooterHeight);
            } else {
                refreshLayout.notifyStateChanged(RefreshState.None);
            }
        } else {
            animator = h.animSpinner(0);
        }

        // With no animator the reset runs immediately; the null argument makes
        // ResetAnimatorListener skip its duration check.
        if (animator != null) {
            // 监听动画，结束后恢复初始变量
            animator.addListener(listener);
        } else {
            listener.onAnimationEnd(null);
        }
    }

}
