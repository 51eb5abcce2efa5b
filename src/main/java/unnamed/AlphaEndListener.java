/*
 * Animator listener that sets a view's alpha to a fixed value when the animation ends. Android
 * also calls onAnimationEnd after a cancel, so the final opacity still applies then.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class AlphaEndListener extends AnimatorListenerAdapter {
    public final View view;
    public final float alpha;

    public AlphaEndListener(float alpha, View view) {
        super();
        this.view = view;
        this.alpha = alpha;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        view.setAlpha(alpha);
    }
}
