/*
 * Animation listener that, when the animation ends, runs the given end callback and then marks the
 * owning AnimationHost as no longer animating.
 */
package unnamed;

import android.view.animation.Animation;

public final class AnimationEndListener extends AnimationHost.AnimationListenerAdapter {
    public final AnimationHost owner;
    public final AnimationEndCallback callback;

    public AnimationEndListener(AnimationHost owner, AnimationEndCallback callback) {
        super();
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        this.callback.onEnd();
        // The flag is cleared after the callback, so code inside onEnd still sees the owner as
        // animating.
        this.owner.animating = false;
    }
}
