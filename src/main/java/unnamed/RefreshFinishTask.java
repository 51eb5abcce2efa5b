/*
 * Ends a pull-down refresh on a SmartRefreshLayout by reading and writing the layout's fields
 * directly: refresh state, rebound animator, touch tracking and spinner offset. The state field
 * picks the path on each run and is the only field the task changes on itself; the layout's
 * handler posts the second run. The finish flag also updates the layout's no-more-data setting,
 * and the value returned by the header's onFinish sets the delay of the final spinner animation.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.MotionEvent;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.constant.RefreshState;

// First run ends the refreshing state and reposts itself; the second run animates the header back.
public final class RefreshFinishTask implements Runnable {

    /**
     * 0 on the first run; it becomes 1 only when the refreshing path reposts. Nothing resets it,
     * so running the same instance again repeats the second path.
     */
    public int state;
    /**
     * Milliseconds the handler waits before the second run.
     */
    public final int delay;
    /**
     * TRUE sets no-more-data on every first run, FALSE clears it only on the refreshing path, and
     * null leaves it unchanged; it is compared by identity with the Boolean constants.
     */
    public final Boolean finishFlag;
    /**
     * Passed to the header's onFinish on the second run.
     */
    public final boolean animateFlag;
    public final SmartRefreshLayout layout;

    public RefreshFinishTask(SmartRefreshLayout layout, int delay, Boolean finishFlag, boolean animateFlag) {
        this.layout = layout;
        this.delay = delay;
        this.finishFlag = finishFlag;
        this.animateFlag = animateFlag;
        this.state = 0;
    }

    @Override
    public final void run() {
        int currentState = this.state;
        OverScrollController overScrollController = null;
        SmartRefreshLayout layout = this.layout;
        if (currentState == 0) {
            RefreshState refreshState = layout.mState;
            RefreshState none = RefreshState.None;
            Boolean finishFlag = this.finishFlag;
            // A refresh still pending as the vice state is dropped, with no animation and no
            // repost.
            if (refreshState == none && layout.mViceState == RefreshState.Refreshing) {
                layout.mViceState = none;
            } else {
                ValueAnimator valueAnimator = layout.reboundAnimator;
                // A header drag or release in progress has its rebound stopped at once and the
                // spinner sent back to 0; if animSpinner returns null the state becomes None,
                // otherwise PullDownCanceled.
                if (valueAnimator != null && refreshState.isHeader && (refreshState.isDragging || refreshState == RefreshState.RefreshReleased)) {
                    valueAnimator.setDuration(0);
                    layout.reboundAnimator.cancel();
                    layout.reboundAnimator = null;
                    if (layout.mKernel.animSpinner(0) == null) {
                        layout.notifyStateChanged(none);
                    } else {
                        layout.notifyStateChanged(RefreshState.PullDownCanceled);
                    }
                } else if (refreshState == RefreshState.Refreshing && layout.mRefreshHeader != null && layout.mRefreshContent != null) {
                    // Incremented before postDelayed, so the run delay ms later takes the second
                    // path; the null checks here cover mRefreshHeader and mRefreshContent there.
                    this.state = currentState + 1;
                    layout.mHandler.postDelayed(this, this.delay);
                    layout.notifyStateChanged(RefreshState.RefreshFinish);
                    if (finishFlag == Boolean.FALSE) {
                        layout.setNoMoreData(false);
                    }
                }
            }
            // Runs after whichever branch above was taken, including when none matched.
            if (finishFlag == Boolean.TRUE) {
                layout.setNoMoreData(true);
                return;
            }
            return;
        }
        // If onFinish returns Integer.MAX_VALUE, everything below is skipped and the spinner stays
        // where it is.
        int finishDelay = layout.mRefreshHeader.onFinish(layout, this.animateFlag);
        if (finishDelay < Integer.MAX_VALUE) {
            // An active drag or nested scroll is ended with synthetic events before the spinner is
            // moved.
            if (layout.mIsBeingDragged || layout.mNestedInProgress) {
                long currentTimeMillis = System.currentTimeMillis();
                if (layout.mIsBeingDragged) {
                    float f = layout.mLastTouchY;
                    layout.mTouchY = f;
                    layout.mTouchSpinner = 0;
                    layout.mIsBeingDragged = false;
                    // Synthetic ACTION_DOWN then ACTION_MOVE at the same timestamp, the DOWN
                    // placed 2 * mTouchSlop before the MOVE.
                    MotionEvent down = MotionEvent.obtain(currentTimeMillis, currentTimeMillis, 0, layout.mLastTouchX, (f + layout.mSpinner) - (layout.mTouchSlop * 2), 0);
                    SmartRefreshLayout.sbJCthk(layout, down);
                    // With mLastTouchY 500, mSpinner 120 and mTouchSlop 8, the DOWN above sits at
                    // y 604 and this MOVE at y 620, 16 apart.
                    MotionEvent move = MotionEvent.obtain(currentTimeMillis, currentTimeMillis, 2, layout.mLastTouchX, layout.mLastTouchY + layout.mSpinner, 0);
                    SmartRefreshLayout.r2cra(layout, move);
                }
                if (layout.mNestedInProgress) {
                    layout.mTotalUnconsumed = 0;
                    // The UP goes to the last touch point, and the nested flag is cleared only
                    // after it is dispatched.
                    MotionEvent up = MotionEvent.obtain(currentTimeMillis, currentTimeMillis, 1, layout.mLastTouchX, layout.mLastTouchY, 0);
                    SmartRefreshLayout.HpNkCTSaP(layout, up);
                    layout.mNestedInProgress = false;
                    layout.mTouchSpinner = 0;
                }
            }
            int spinner = layout.mSpinner;
            int reboundDuration = layout.mReboundDuration;
            TouchUtils touchUtils = layout.mReboundInterpolator;
            // Positive: animate with finishDelay, adding the scroll controller as update listener
            // when mEnableScrollContentWhenRefreshed is set; zero: reset straight to None;
            // negative: animate without it.
            if (spinner > 0) {
                ValueAnimator animator = layout.animSpinner(0, finishDelay, touchUtils, reboundDuration);
                if (layout.mEnableScrollContentWhenRefreshed) {
                    overScrollController = layout.mRefreshContent.startScroll(layout.mSpinner);
                }
                // The listener is attached only when both the animator and the controller exist;
                // either one may be null.
                if (animator != null && overScrollController != null) {
                    animator.addUpdateListener(overScrollController);
                    return;
                }
                return;
            }
            if (spinner >= 0) {
                RefreshKernel kernel = layout.mKernel;
                // The spinner is already at 0, so the position and state are set directly without
                // an animation.
                kernel.moveSpinner(0, false);
                kernel.setState(RefreshState.None);
            } else {
                layout.animSpinner(0, finishDelay, touchUtils, reboundDuration);
            }
        }
    }
}
