package unnamed;

import android.animation.ValueAnimator;
import android.view.MotionEvent;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

// First run ends the refreshing state and reposts itself; the second run animates the header back.
public final class RefreshFinishTask implements Runnable {

    /**
     * 0 on the first run; set to 1 just before reposting, so the reposted run takes the second
     * path.
     */
    public int state;
    public final int delay;
    public final Boolean finishFlag;
    public final boolean animateFlag;
    public final SmartRefreshLayout layout;

    public RefreshFinishTask(SmartRefreshLayout smartRefreshLayout, int i, Boolean bool, boolean z) {
        this.layout = smartRefreshLayout;
        this.delay = i;
        this.finishFlag = bool;
        this.animateFlag = z;
        this.state = 0;
    }

    @Override
    public final void run() {
        int currentState = this.state;
        OverScrollController overScrollController = null;
        SmartRefreshLayout layout = this.layout;
        if (currentState == 0) {
            RefreshStatus refreshState = layout.Qp3g;
            RefreshStatus none = RefreshStatus.None;
            Boolean finishFlag = this.finishFlag;
            // Already idle with the other status Refreshing: that status is reset to None and
            // nothing is reposted.
            if (refreshState == none && layout.XqFmN57pr == RefreshStatus.Refreshing) {
                layout.XqFmN57pr = none;
            } else {
                ValueAnimator valueAnimator = layout.JUJ;
                // During a header drag or release, the running animator is cut to zero duration
                // and cancelled before the status changes.
                if (valueAnimator != null && refreshState.isHeader && (refreshState.isDragging || refreshState == RefreshStatus.RefreshReleased)) {
                    valueAnimator.setDuration(0);
                    layout.JUJ.cancel();
                    layout.JUJ = null;
                    if (layout.DBIO27G.sbJCthk(0) == null) {
                        layout.bvU(none);
                    } else {
                        layout.bvU(RefreshStatus.PullDownCanceled);
                    }
                } else if (refreshState == RefreshStatus.Refreshing && layout.iTPjF != null && layout.RqZe0 != null) {
                    // Incremented before postDelayed, so the run delay ms later takes the second
                    // path; the null checks here cover iTPjF and RqZe0 there.
                    this.state = currentState + 1;
                    layout.xrFc.postDelayed(this, this.delay);
                    layout.bvU(RefreshStatus.RefreshFinish);
                    if (finishFlag == Boolean.FALSE) {
                        layout.c96(false);
                    }
                }
            }
            // Runs after every first-run path, whichever branch was taken.
            if (finishFlag == Boolean.TRUE) {
                layout.c96(true);
                return;
            }
            return;
        }
        // A return of Integer.MAX_VALUE skips all remaining work.
        int finishDelay = layout.iTPjF.onFinish(layout, this.animateFlag);
        if (finishDelay < Integer.MAX_VALUE) {
            if (layout.c96 || layout.ZgNUb1T) {
                long currentTimeMillis = System.currentTimeMillis();
                if (layout.c96) {
                    float f = layout.shU4023bb;
                    layout.GaaWn3hX6F = f;
                    layout.q5HvZ38V = 0;
                    layout.c96 = false;
                    // Synthetic ACTION_DOWN then ACTION_MOVE at the same timestamp, the DOWN
                    // placed 2 * JfHMB before the MOVE.
                    MotionEvent obtain = MotionEvent.obtain(currentTimeMillis, currentTimeMillis, 0, layout.Qw3w, (f + layout.zTS0vQVAjM) - (layout.JfHMB * 2), 0);
                    SmartRefreshLayout.sbJCthk(layout, obtain);
                    MotionEvent obtain2 = MotionEvent.obtain(currentTimeMillis, currentTimeMillis, 2, layout.Qw3w, layout.shU4023bb + layout.zTS0vQVAjM, 0);
                    SmartRefreshLayout.r2cra(layout, obtain2);
                }
                if (layout.ZgNUb1T) {
                    layout.k9j01 = 0;
                    // Action 1 is ACTION_UP, ending the synthetic gesture.
                    MotionEvent obtain3 = MotionEvent.obtain(currentTimeMillis, currentTimeMillis, 1, layout.Qw3w, layout.shU4023bb, 0);
                    SmartRefreshLayout.HpNkCTSaP(layout, obtain3);
                    layout.ZgNUb1T = false;
                    layout.q5HvZ38V = 0;
                }
            }
            int i = layout.zTS0vQVAjM;
            int i2 = layout.GZh;
            TouchUtils touchUtils = layout.LRkUG13ZZ;
            // Positive: animate with finishDelay, adding the scroll controller as update listener
            // when gmY6v7R is set; zero: reset straight to None; negative: animate without it.
            if (i > 0) {
                ValueAnimator animator = layout.q5HvZ38V(0, finishDelay, touchUtils, i2);
                if (layout.gmY6v7R) {
                    overScrollController = layout.RqZe0.startScroll(layout.zTS0vQVAjM);
                }
                if (animator != null && overScrollController != null) {
                    animator.addUpdateListener(overScrollController);
                    return;
                }
                return;
            }
            if (i >= 0) {
                SmartRefreshLayout.q5HvZ38V kernel = layout.DBIO27G;
                kernel.r2cra(0, false);
                kernel.JfHMB(RefreshStatus.None);
            } else {
                layout.q5HvZ38V(0, finishDelay, touchUtils, i2);
            }
        }
    }
}
