package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class RefreshAnimationTask implements Runnable {
    public final SmartRefreshLayout layout;
    public final float targetOffset;
    public final int duration;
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
        // Runs only while XqFmN57pr is Refreshing.
        if (layout.XqFmN57pr != RefreshState.Refreshing) return;
        if (layout.JUJ != null) {
            // The duration is set to 0 before cancel so the end listener below ignores this
            // cancellation.
            layout.JUJ.setDuration(0);
            layout.JUJ.cancel();
            layout.JUJ = null;
        }
        layout.Qw3w = layout.getMeasuredWidth() / 2f;
        layout.DBIO27G.JfHMB(RefreshState.PullDownToRefresh);
        final float nowHeaderHeight = layout.mV == 0 ? layout.Ny : layout.mV;
        // Values under 10 are multiples of the header height, and larger ones are pixels. For
        // example, 1.5 with a height of 100 gives 150. mV is used unless it is 0, in which case Ny
        // is used.
        float offset = targetOffset < 10 ? targetOffset * nowHeaderHeight : targetOffset;
        layout.JUJ = ValueAnimator.ofInt(layout.zTS0vQVAjM, (int) offset);
        layout.JUJ.setDuration(duration);
        layout.JUJ.setInterpolator(new TouchUtils());
        layout.JUJ.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override public void onAnimationUpdate(ValueAnimator animation) {
                // Frames are ignored once JUJ is cleared or iTPjF is null.
                if (layout.JUJ != null && layout.iTPjF != null) {
                    int animOffset = (int) animation.getAnimatedValue();
                    layout.DBIO27G.r2cra(animOffset, true);
                }
            }
        });
        layout.JUJ.addListener(new AnimatorListenerAdapter() {
            @Override public void onAnimationEnd(Animator animation) {
                // Skips animators that were cancelled with duration 0, such as the one cancelled
                // above.
                if (animation == null || animation.getDuration() != 0) {
                    layout.JUJ = null;
                    if (layout.iTPjF != null) {
                        if (layout.Qp3g != RefreshState.ReleaseToRefresh) {
                            layout.DBIO27G.JfHMB(RefreshState.ReleaseToRefresh);
                        }
                        // isSilent is always false here, so this passes true.
                        layout.setStateRefreshing(!isSilent);
                    } else {
                        layout.DBIO27G.JfHMB(RefreshState.None);
                    }
                }
            }
        });
        layout.JUJ.start();
    }
}
