/*
 * Starts a refresh on a SmartRefreshLayout in code, and acts only in the Refreshing vice state.
 * run cancels any rebound animation, sets PullDownToRefresh, then animates the spinner from
 * mSpinner to a target offset through moveSpinner. When the animation ends normally, the layout
 * moves to ReleaseToRefresh and then refreshing, or back to None when there is no header.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

public final class RefreshAnimationTask implements Runnable {
    public final SmartRefreshLayout layout;
    public final float targetOffset;
    public final int duration;
    /**
     * Always false from this constructor, so the end handler passes true to setStateRefreshing.
     */
    public final boolean isSilent;

    public RefreshAnimationTask(SmartRefreshLayout layout, float targetOffset, int duration) {
        this.layout = layout;
        this.targetOffset = targetOffset;
        this.duration = duration;
        this.isSilent = false;
    }

    @Override
    public void run() {
        SmartRefreshLayout layout = this.layout;
        // Runs only while mViceState is Refreshing.
        if (layout.mViceState != RefreshState.Refreshing) return;
        if (layout.reboundAnimator != null) {
            // Zeroing the duration before cancelling means that an end listener like the one
            // below, which ignores zero-duration ends, leaves the layout state untouched.
            layout.reboundAnimator.setDuration(0);
            layout.reboundAnimator.cancel();
            layout.reboundAnimator = null;
        }
        layout.mLastTouchX = layout.getMeasuredWidth() / 2f;
        layout.mKernel.setState(RefreshState.PullDownToRefresh);
        final float nowHeaderHeight = layout.mV == 0 ? layout.Ny : layout.mV;
        // A value under 10 is a multiple of nowHeaderHeight (mV, or Ny when mV is 0), and a larger
        // one is pixels: 1.5 with nowHeaderHeight 100 targets 150, while 180 targets 180.
        float offset = targetOffset < 10 ? targetOffset * nowHeaderHeight : targetOffset;
        // Starts at the current mSpinner so the spinner moves on from where it is.
        layout.reboundAnimator = ValueAnimator.ofInt(layout.mSpinner, (int) offset);
        layout.reboundAnimator.setDuration(duration);
        layout.reboundAnimator.setInterpolator(new TouchUtils());
        layout.reboundAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override public void onAnimationUpdate(ValueAnimator animation) {
                // Frames are ignored once reboundAnimator is cleared or mRefreshHeader is null.
                if (layout.reboundAnimator != null && layout.mRefreshHeader != null) {
                    int animOffset = (int) animation.getAnimatedValue();
                    layout.mKernel.moveSpinner(animOffset, true);
                }
            }
        });
        layout.reboundAnimator.addListener(new AnimatorListenerAdapter() {
            @Override public void onAnimationEnd(Animator animation) {
                // A null animation or a non-zero duration means a natural finish; an animator
                // cancelled after its duration was zeroed is ignored.
                if (animation == null || animation.getDuration() != 0) {
                    layout.reboundAnimator = null;
                    if (layout.mRefreshHeader != null) {
                        // Steps to ReleaseToRefresh only if the layout is not there already, then
                        // calls setStateRefreshing with !isSilent.
                        if (layout.mState != RefreshState.ReleaseToRefresh) {
                            layout.mKernel.setState(RefreshState.ReleaseToRefresh);
                        }
                        layout.setStateRefreshing(!isSilent);
                    } else {
                        // With no refresh header, the state goes back to None instead of
                        // refreshing.
                        layout.mKernel.setState(RefreshState.None);
                    }
                }
            }
        });
        layout.reboundAnimator.start();
    }
}
