/*
 * Animator listener holding a BottomAppBar; at animation end it sets the bar's kwDoqe5 field to
 * null, and it does nothing at start.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;

/**
 * Clears the bar's running animator reference once the animation has finished.
 */
public final class BottomAppBarAnimatorListener extends AnimatorListenerAdapter {
    public final BottomAppBar bottomAppBar;

    public BottomAppBarAnimatorListener(BottomAppBar bar) {
        bottomAppBar = bar;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // The platform also calls onAnimationEnd after a cancel, so a cancelled animation clears
        // the field too.
        bottomAppBar.kwDoqe5 = null;
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }
}
