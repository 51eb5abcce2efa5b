package unnamed;

import android.animation.Animator;
import android.animation.ValueAnimator;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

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
        OverScrollController animation = null;
        SmartRefreshLoadRunnable holder = loadRunnable;
        final SmartRefreshLayout layout = holder.layout;
        // While pulled up, the footer may return an updater, which is fed a single 0-to-0 update
        // before the rebound.
        if (layout.LJV5 && offset < 0)
        {
            animation = layout.RqZe0.zTS0vQVAjM(layout.zTS0vQVAjM);
            if (animation != null) {
                animation.onAnimationUpdate(ValueAnimator.ofInt(0, 0));
            }
        }

        ResetAnimatorListener listener = new ResetAnimatorListener(DelayedAnimateRunnable.this);
        SmartRefreshLayout refreshLayout = loadRunnable.layout;
        Animator animator = null;
        final int count = refreshLayout.zTS0vQVAjM;
        SmartRefreshLayout.q5HvZ38V h = refreshLayout.DBIO27G;
        // A positive offset always rebounds to 0, even when an updater was returned.
        if (count > 0) {
            animator = h.sbJCthk(0);
        } else if (animation != null || count == 0) {
            // With an updater or a zero offset, the position jumps to 0 without animating, so the
            // reset runs straight away.
            if (refreshLayout.JUJ != null) {
                refreshLayout.JUJ.setDuration(0L);
                refreshLayout.JUJ.cancel();
                refreshLayout.JUJ = null;
            }
            refreshLayout.DBIO27G.r2cra(0, false);
            refreshLayout.DBIO27G.JfHMB(RefreshState.None);
        }
        else if (holder.noMoreData && refreshLayout.mSLV) {// 回弹到标准preloadSize大小
            // Example: with TU 100, -300 animates back to -100, while -50 stays in place and only
            // the state resets.
            if (count < -refreshLayout.TU) {
                animator = h.sbJCthk(-refreshLayout.TU);
            } else {
                refreshLayout.bvU(RefreshState.None);
            }
        } else {
            animator = h.sbJCthk(0);
        }

        if (animator != null) {
            // 监听动画，结束后恢复初始变量
            animator.addListener(listener);
        } else {
            // Null makes the listener reset even though nothing animates.
            listener.onAnimationEnd(null);
        }
    }

}
