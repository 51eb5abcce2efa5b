package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Sets a view's scale back to the stored X and Y values when an animation ends, which also happens
 * after the animation is cancelled.
 */
public final class ScaleRestoreListener extends AnimatorListenerAdapter {

    public final View view;
    public final float scaleX;
    public final float scaleY;

    public ScaleRestoreListener(float scaleX, float scaleY, View view) {
        this.view = view;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        view.setScaleX(scaleX);
        view.setScaleY(scaleY);
    }
}
