/*
 * Listens for the end of an animation and passes it on to the drawable's listeners. First
 * AnimatedDrawable.handleAnimationEnd updates the drawable. Then each Animatable2Compat callback
 * in its list is told that the animation ended.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import java.util.ArrayList;
import java.util.Iterator;

public final class DrawableAnimationEndListener extends AnimatorListenerAdapter {
    public final AnimatedDrawable drawable;

    public DrawableAnimationEndListener(AnimatedDrawable animatedDrawable) {
        this.drawable = animatedDrawable;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        AnimatedDrawable animatedDrawable = this.drawable;
        // This runs before the callback loop, so any state it sets is already in place when the
        // callbacks are notified.
        AnimatedDrawable.handleAnimationEnd(animatedDrawable);
        ArrayList arrayList = animatedDrawable.animationCallbacks;
        // With no callback list, or with skipCallbacks set, only the drawable's own end handling
        // happens.
        if (arrayList != null && !animatedDrawable.skipCallbacks) {
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                ((Animatable2Compat.AnimationCallback) it.next()).onAnimationEnd(animatedDrawable);
            }
        }
    }
}
