/*
 * Draws a twelve-spoke loading spinner. draw builds one capsule-shaped spoke sized to the bounds
 * and stamps it twelve times at 30° steps with rising alpha. A repeating ValueAnimator drives the
 * rotation in whole 30° ticks, and each tick invalidates the drawable. start attaches this
 * drawable as the update listener, and stop removes all listeners before cancelling.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;

import androidx.annotation.NonNull;

public final class LoadingSpinnerDrawable extends DrawableBase implements Animatable, ValueAnimator.AnimatorUpdateListener {
    public int lastWidth = 0, lastHeight = 0, rotationAngle = 0;
    public final Path arcPath = new Path();
    public final ValueAnimator animator;

    public LoadingSpinnerDrawable() {
        // Runs linearly, because a null interpolator means linear, from 30 to 3600 over ten
        // seconds: ten full turns, then it restarts.
        animator = ValueAnimator.ofInt(30, 3600);
        animator.setDuration(10000L);
        animator.setInterpolator(null);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        Rect bounds = getBounds();
        final int width = bounds.width(), height = bounds.height();
        // Spoke radius is one twenty-second of the width and at least 1px, so a 44px-wide drawable
        // gives 2.
        final float rate = Math.max(1f, width / 22f);
        // The path is rebuilt only when the bounds change size and is otherwise reused.
        if (lastWidth != width || lastHeight != height) {
            arcPath.reset();
            // Two circles of radius rate, joined by a rectangle, form a rounded bar at mid-height
            // that reaches from width−6·rate to the right edge.
            arcPath.addCircle(width - rate, height / 2f, rate, Path.Direction.CW);
            arcPath.addRect(width - rate * 5, height / 2f - rate, width - rate, height / 2f + rate, Path.Direction.CW);
            arcPath.addCircle(width - rate * 5, height / 2f, rate, Path.Direction.CW);
            lastWidth = width;
            lastHeight = height;
        }
        canvas.save();
        canvas.rotate(rotationAngle, width / 2f, height / 2f);
        for (int i = 0; i < 12; i++) {
            // Alpha starts at 85 and rises by 17 per spoke, so later spokes are more opaque.
            paint.setAlpha((i + 5) * 17);
            // Rotations add up inside the save/restore pair, so spoke i sits (i+1)·30° past
            // rotationAngle.
            canvas.rotate(30, width / 2f, height / 2f);
            canvas.drawPath(arcPath, paint);
        }
        canvas.restore();
    }

    @Override public boolean isRunning() { return animator.isRunning(); }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Integer division then multiplication snaps the value to 30° steps, so 95 becomes 90,
        // which gives the ticking motion.
        rotationAngle = (int) animation.getAnimatedValue() / 30 * 30;
        invalidateSelf();
    }

    @Override
    public void start() {
        if (!animator.isRunning()) {
            // The listener is re-added on every start because stop removes all update listeners.
            animator.addUpdateListener(this);
            animator.start();
        }
    }

    @Override
    public void stop() {
        if(animator.isRunning()) {
            animator.removeAllListeners();
            animator.removeAllUpdateListeners();
            animator.cancel();
        }
    }
}
