/*
 * Drives a speed-up progress screen from a ValueAnimator. Each frame turns the animated fraction
 * into a whole percent and shows it in tvValue. Passing 30, 60 and 90 swaps the first, second and
 * third step icons to the done image. At 100 it schedules handler message 2 one second later and
 * hides frameTop.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.ImageView;

import com.jallenia.accelerator.ui.activity.SpeedActivity;
import com.hnjm.accelerator.R;

import kotlin.jvm.internal.Intrinsics;

public final class SpeedAnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final SpeedActivity activity;
    public final ImageView firstRotate;
    public final ImageView secondRotate;
    public final ImageView thirdRotate;

    public SpeedAnimationUpdateListener(SpeedActivity speedActivity, ImageView firstRotate, ImageView secondRotate, ImageView thirdRotate) {
        this.activity = speedActivity;
        this.firstRotate = firstRotate;
        this.secondRotate = secondRotate;
        this.thirdRotate = thirdRotate;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator animator) {
        SpeedActivity speedActivity = this.activity;
        Intrinsics.checkNotNullParameter(speedActivity, "this$0");
        // The cast truncates, so 0.299 gives 29 and step one begins only once the fraction reaches
        // 0.30.
        int percent = (int) (100 * animator.getAnimatedFraction());
        speedActivity.getDataBinding().tvValue.setText(percent + " %");
        // Each step owns a range of percents, so a frame that skips a value such as 30 still
        // switches that step's icon.
        if (percent >= 30 && percent < 60) {
            // A null view is skipped. clearAnimation stops the view's running animation before the
            // done icon is set, and this repeats harmlessly on every frame inside the range.
            if (firstRotate != null) {
                firstRotate.clearAnimation();
            }
            if (firstRotate != null) {
                firstRotate.setImageResource(R.mipmap.ic_speed_done);
                return;
            }
            return;
        }
        // Second step from 60 percent, handled the same way as the first.
        if (percent >= 60 && percent < 90) {
            if (secondRotate != null) {
                secondRotate.clearAnimation();
            }
            if (secondRotate != null) {
                secondRotate.setImageResource(R.mipmap.ic_speed_done);
                return;
            }
            return;
        }
        // Third step from 90 percent.
        if (percent >= 90 && percent < 100) {
            if (thirdRotate != null) {
                thirdRotate.clearAnimation();
            }
            if (thirdRotate != null) {
                thirdRotate.setImageResource(R.mipmap.ic_speed_done);
                return;
            }
            return;
        }
        // Only a fraction of exactly 1.0 gives 100.
        if (percent == 100) {
            // Removing pending message 2 first leaves just one queued even if several frames reach
            // 100.
            speedActivity.getMHandler().removeMessages(2);
            speedActivity.getMHandler().sendMessageDelayed(speedActivity.getMHandler().obtainMessage(2), 1000L);
            speedActivity.getDataBinding().frameTop.setVisibility(View.GONE);
        }
    }
}
