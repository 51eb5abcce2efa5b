package unnamed;

import android.animation.ValueAnimator;
import android.view.MotionEvent;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Runs at most twice per load finish: the first pass sets LoadFinish and reposts itself after
 * delay, and the second lets the footer finish and schedules the rebound.
 */
public final class SmartRefreshLoadRunnable implements Runnable {
    public final int delay;
    public final boolean animate;
    public final SmartRefreshLayout layout;
    public final boolean enabled = true;

    /**
     * Invocation count.
     */
    public int retryCount;

    public SmartRefreshLoadRunnable(SmartRefreshLayout layout, int delay, boolean animate) {
        this.layout = layout;
        this.delay = delay;
        this.animate = animate;
        this.retryCount = 0;
    }

    @Override
    public final void run() {
        final SmartRefreshLayout layout = this.layout;
        // retryCount is 0 on the first pass and becomes 1 just before the repost.
        if (this.retryCount == 0) {
            RefreshState state = layout.Qp3g;
            // A load marked pending while the state is already None is dropped, so nothing
            // animates.
            if (state == RefreshState.None && layout.XqFmN57pr == RefreshState.Loading) {
                layout.XqFmN57pr = RefreshState.None;
            } else {
                ValueAnimator reboundAnimator = layout.JUJ;
                if (reboundAnimator != null && (state.q5HvZ38V || state == RefreshState.LoadReleased) && state.zTS0vQVAjM) {
                    // The duration is zeroed before cancel so that ResetAnimatorListener treats
                    // the end as a cut-off and skips its reset.
                    reboundAnimator.setDuration(0L);
                    layout.JUJ.cancel();
                    layout.JUJ = null;
                    if (layout.DBIO27G.sbJCthk(0) == null) {
                        layout.bvU(RefreshState.None);
                    } else {
                        layout.bvU(RefreshState.PullUpCanceled);
                    }
                } else if (state == RefreshState.Loading && layout.TzPX5muK != null && layout.RqZe0 != null) {
                    // Counting up first sends the reposted run into the second branch.
                    this.retryCount++;
                    layout.xrFc.postDelayed(this, this.delay);
                    layout.bvU(RefreshState.LoadFinish);
                    return;
                }
            }

            if (this.animate) {
                layout.c96(true);
            }
        } else {
            int offset = layout.TzPX5muK.q5HvZ38V(layout, this.enabled);
            // Integer.MAX_VALUE from the footer means no rebound is scheduled.
            if (offset < Integer.MAX_VALUE) {
                int startDelay = this.animate && layout.mSLV && layout.zTS0vQVAjM < 0 && layout.RqZe0.sbJCthk() ? 1 : 0;// 是否等待动画结束
                int bottom = layout.zTS0vQVAjM;
                int endDelay = 0;
                if (startDelay != 0) {
                    // Example: with offset -300 and TU 100, max(-300, -100) is -100, so bottom
                    // becomes -200.
                    endDelay = Math.max(bottom, -layout.TU);
                }
                bottom -= endDelay;
                if (layout.c96 || layout.ZgNUb1T) {
                    long time = System.currentTimeMillis();

                    if (layout.c96) {//多次插入中断指定的事件
                        layout.GaaWn3hX6F = layout.shU4023bb;
                        layout.q5HvZ38V = layout.zTS0vQVAjM - bottom;//减去上次插入的偏差
                        layout.c96 = false;//防止死循环
                        int padding = layout.wAd1heQ ? bottom : 0;// top增大
                        {// down 按下事件
                            final MotionEvent down = MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, layout.Qw3w, layout.shU4023bb + padding + (layout.JfHMB * 2), 0);
                            SmartRefreshLayout.JfHMB(layout, down);
                        }
                        {// move 移动事件
                            final MotionEvent up = MotionEvent.obtain(time, time, MotionEvent.ACTION_MOVE, layout.Qw3w, layout.shU4023bb + padding, 0);
                            SmartRefreshLayout.zTS0vQVAjM(layout, up);
                        }
                    }
                    if (layout.ZgNUb1T) {// 惯性速度未销毁或者
                        layout.k9j01 = 0;
                        final MotionEvent up = MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, layout.Qw3w, layout.shU4023bb, 0);
                        SmartRefreshLayout.kwDoqe5(layout, up);
                        layout.ZgNUb1T = false;
                        layout.q5HvZ38V = 0;
                    }
                }
                // Waits for the footer's offset only while the content is pulled up (negative);
                // otherwise it posts with no delay.
                layout.xrFc.postDelayed(new DelayedAnimateRunnable(SmartRefreshLoadRunnable.this, bottom), layout.zTS0vQVAjM < 0 ? offset : 0);
            }
        }
    }
}
