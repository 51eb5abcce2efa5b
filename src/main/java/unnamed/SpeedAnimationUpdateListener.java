package unnamed;

import android.animation.ValueAnimator;
import android.widget.ImageView;

import com.jallenia.accelerator.databinding.ActivitySpeedBinding;
import com.jallenia.accelerator.ui.activity.SpeedActivity;
import com.hnjm.accelerator.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Drives the progress text and three step icons from one animator run.
 */
public final class SpeedAnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final SpeedActivity activity;
    public final ImageView firstRotate;
    public final ImageView secondRotate;
    public final ImageView thirdRotate;

    public SpeedAnimationUpdateListener(SpeedActivity speedActivity, ImageView rotateTarget, ImageView rotateTarget2, ImageView rotateTarget3) {
        this.activity = speedActivity;
        this.firstRotate = rotateTarget;
        this.secondRotate = rotateTarget2;
        this.thirdRotate = rotateTarget3;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator animator) {
        SpeedActivity speedActivity = this.activity;
        int i = SpeedActivity.defaultCode;
        Intrinsics.checkNotNullParameter(speedActivity, "this$0");
        ImageView rotateTarget = this.firstRotate;
        ImageView rotateTarget2 = this.secondRotate;
        ImageView rotateTarget3 = this.thirdRotate;
        // Fraction 0..1 scaled to a whole percent and truncated, for example 0.304 gives 30.
        int iCroppedFraction = (int) (100 * animator.getAnimatedFraction());
        ActivitySpeedBinding activitySpeedBinding = (ActivitySpeedBinding) speedActivity.getDataBinding();
        String text = iCroppedFraction + " %";
        activitySpeedBinding.tvValue.setText(text);
        // Each step owns a range of percents, so a frame that skips a value such as 30 still
        // switches that step's icon.
        if (iCroppedFraction >= 30 && iCroppedFraction < 60) {
            // The image may be null; clearAnimation and the done icon are each skipped when it is.
            ImageView imageView = rotateTarget;
            if (imageView != null) {
                imageView.clearAnimation();
            }
            ImageView imageView2 = rotateTarget;
            if (imageView2 != null) {
                imageView2.setImageResource(R.mipmap.ic_speed_done);
                return;
            }
            return;
        }
        // Second step from 60 percent, handled the same way as the first.
        if (iCroppedFraction >= 60 && iCroppedFraction < 90) {
            ImageView imageView3 = rotateTarget2;
            if (imageView3 != null) {
                imageView3.clearAnimation();
            }
            ImageView imageView4 = rotateTarget2;
            if (imageView4 != null) {
                imageView4.setImageResource(R.mipmap.ic_speed_done);
                return;
            }
            return;
        }
        // Third step from 90 percent.
        if (iCroppedFraction >= 90 && iCroppedFraction < 100) {
            ImageView imageView5 = rotateTarget3;
            if (imageView5 != null) {
                imageView5.clearAnimation();
            }
            ImageView imageView6 = rotateTarget3;
            if (imageView6 != null) {
                imageView6.setImageResource(R.mipmap.ic_speed_done);
                return;
            }
            return;
        }
        // Only exactly 100 finishes; the animated fraction at the end of a run is 1.0, so this is
        // reached.
        if (iCroppedFraction == 100) {
            // Removes a pending message 2 first so a repeated 100 frame queues only one.
            speedActivity.getMHandler().removeMessages(2);
            // Progress view is hidden now and message 2 is sent one second later.
            speedActivity.getMHandler().sendMessageDelayed(speedActivity.getMHandler().obtainMessage(2), 1000L);
            ((ActivitySpeedBinding) speedActivity.getDataBinding()).frameTop.setVisibility(8);
        }
    }
}
