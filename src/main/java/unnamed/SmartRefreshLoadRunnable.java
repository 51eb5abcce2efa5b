/*
 * Finishes a footer load on a SmartRefreshLayout in two passes through the layout's handler, with
 * retryCount telling them apart. The first pass clears a stale vice state or cancels a footer
 * drag. While loading with footer and content present, it instead marks LoadFinish and reposts
 * itself after delay. The second pass asks the footer for its finish delay and hands any active
 * drag or nested scroll back to the layout with synthetic touch events. It then posts
 * DelayedAnimateRunnable to return the spinner.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.MotionEvent;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

public final class SmartRefreshLoadRunnable implements Runnable {
    public final int delay;
    public final boolean noMoreData;
    public final SmartRefreshLayout layout;
    /**
     * Always true, so the footer's onFinish is always told the load succeeded.
     */
    public final boolean success = true;

    /**
     * Invocation count.
     */
    public int retryCount;

    public SmartRefreshLoadRunnable(SmartRefreshLayout layout, int delay, boolean noMoreData) {
        this.layout = layout;
        this.delay = delay;
        this.noMoreData = noMoreData;
        this.retryCount = 0;
    }

    @Override
    public final void run() {
        final SmartRefreshLayout layout = this.layout;
        // retryCount is raised only just before the self-repost below, so the reposted run takes
        // the else branch.
        if (this.retryCount == 0) {
            RefreshState state = layout.mState;
            // A load already reset to None, with Loading left only as the vice state, just clears
            // the vice state.
            if (state == RefreshState.None && layout.mViceState == RefreshState.Loading) {
                layout.mViceState = RefreshState.None;
            } else {
                ValueAnimator reboundAnimator = layout.reboundAnimator;
                // A footer drag or release with a live rebound: the rebound is stopped at duration
                // 0, and the spinner is animated to 0. The state becomes PullUpCanceled if an
                // animation started, or None if not.
                if (reboundAnimator != null && (state.isDragging || state == RefreshState.LoadReleased) && state.isFooter) {
                    reboundAnimator.setDuration(0L);
                    layout.reboundAnimator.cancel();
                    layout.reboundAnimator = null;
                    if (layout.mKernel.animSpinner(0) == null) {
                        layout.notifyStateChanged(RefreshState.None);
                    } else {
                        layout.notifyStateChanged(RefreshState.PullUpCanceled);
                    }
                } else if (state == RefreshState.Loading && layout.mRefreshFooter != null && layout.mRefreshContent != null) {
                    // Incrementing first makes the delayed run the finish pass; the return skips
                    // the noMoreData step below.
                    this.retryCount++;
                    layout.mHandler.postDelayed(this, this.delay);
                    layout.notifyStateChanged(RefreshState.LoadFinish);
                    return;
                }
            }

            // Reached only by the branches that do not repost.
            if (this.noMoreData) {
                layout.setNoMoreData(true);
            }
        } else {
            int finishDelay = layout.mRefreshFooter.onFinish(layout, this.success);
            // A finish delay of Integer.MAX_VALUE schedules no return at all.
            if (finishDelay < Integer.MAX_VALUE) {
                // holdFooter is 1 only when no-more-data, footer-follow, a negative spinner and
                // content that can load more all hold.
                int holdFooter = this.noMoreData && layout.mEnableFooterFollowWhenNoMoreData && layout.mSpinner < 0 && layout.mRefreshContent.canLoadMore() ? 1 : 0;// 是否等待动画结束
                int offset = layout.mSpinner;
                int holdOffset = 0;
                if (holdFooter != 0) {
                    // Example: with offset -300 and mFooterHeight 100, max(-300, -100) is -100, so
                    // offset becomes -200.
                    holdOffset = Math.max(offset, -layout.mFooterHeight);
                }
                // Without a hold, offset is the whole spinner. With spinner -50 and footer height
                // 100, max(-50, -100) is -50, so offset becomes 0.
                offset -= holdOffset;
                // A drag or nested scroll still in progress is ended with synthetic events stamped
                // with the current time before the return is posted.
                if (layout.mIsBeingDragged || layout.mNestedInProgress) {
                    long time = System.currentTimeMillis();

                    if (layout.mIsBeingDragged) {//多次插入中断指定的事件
                        layout.mTouchY = layout.mLastTouchY;
                        layout.mTouchSpinner = layout.mSpinner - offset;//减去上次插入的偏差
                        layout.mIsBeingDragged = false;//防止死循环
                        // padding shifts both synthetic events by offset only when the footer
                        // translates the content.
                        int padding = layout.mEnableFooterTranslationContent ? offset : 0;// top增大
                        {// down 按下事件
                            // The DOWN sits two touch slops below the MOVE, so the pair spans
                            // twice the slop at the shifted position.
                            final MotionEvent down = MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, layout.mLastTouchX, layout.mLastTouchY + padding + (layout.mTouchSlop * 2), 0);
                            SmartRefreshLayout.JfHMB(layout, down);
                        }
                        {// move 移动事件
                            final MotionEvent up = MotionEvent.obtain(time, time, MotionEvent.ACTION_MOVE, layout.mLastTouchX, layout.mLastTouchY + padding, 0);
                            SmartRefreshLayout.zTS0vQVAjM(layout, up);
                        }
                    }
                    // The nested scroll is closed with an UP at the last touch point. The
                    // unconsumed distance is cleared first, and the touch spinner afterwards.
                    if (layout.mNestedInProgress) {// 惯性速度未销毁或者
                        layout.mTotalUnconsumed = 0;
                        final MotionEvent up = MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, layout.mLastTouchX, layout.mLastTouchY, 0);
                        SmartRefreshLayout.kwDoqe5(layout, up);
                        layout.mNestedInProgress = false;
                        layout.mTouchSpinner = 0;
                    }
                }
                // Waits for the footer's finish delay only while the content is pulled up
                // (negative); otherwise it posts with no delay.
                layout.mHandler.postDelayed(new DelayedAnimateRunnable(SmartRefreshLoadRunnable.this, offset), layout.mSpinner < 0 ? finishDelay : 0);
            }
        }
    }
}
