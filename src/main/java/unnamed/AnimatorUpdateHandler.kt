/*
 * An animator update listener that switches on type. Type 0 casts the target and the animated
 * value, and any other type does nothing.
 */
package unnamed

import android.animation.ValueAnimator
import android.view.KeyEvent
import com.jallenia.accelerator.ui.activity.SplashActivity

class AnimatorUpdateHandler(
    val target: KeyEvent.Callback,
    val type: Int,
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // Type 0 expects a SplashActivity target, or the cast throws.
        when(type) {
            0->{
                target as SplashActivity
                // The animator must produce Int values, or this cast throws.
                animation.animatedValue as Int

            }
        }
    }
}
