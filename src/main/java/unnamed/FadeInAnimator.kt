/*
 * Supplies a single animator that fades a view's alpha to fully opaque over 300 ms at constant
 * speed.
 */
package unnamed

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.LinearInterpolator

class FadeInAnimator : AnimatorCreator{

    /**
     * Zero alpha means the view starts fully transparent.
     */
    private val startAlpha = 0f

    override fun createAnimators(view: View): Array<Animator> {
        val fadeInAnimator = ObjectAnimator.ofFloat(view, "alpha", startAlpha, 1f)
        fadeInAnimator.duration = 300
        fadeInAnimator.interpolator = LinearInterpolator()
        return arrayOf(fadeInAnimator)
    }

}
