/*
 * Animation listener bound at construction to one BottomAppBar. Only animation start is
 * overridden; the other callbacks keep the adapter's empty defaults.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;

public final class BottomBarAnimatorListener extends AnimatorListenerAdapter {

    public final BottomAppBar bottomAppBar;

    public BottomBarAnimatorListener(BottomAppBar bottomAppBar) {
        this.bottomAppBar = bottomAppBar;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        bottomAppBar.getClass();
        throw null;
    }
}
