package unnamed

import android.animation.ValueAnimator
import com.jallenia.accelerator.ui.activity.SplashActivity

/** The splash without an ad goes home when its progress bar is full. */
class ProgressEndListener(private val activity: SplashActivity) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // Navigates only on the exact value 100; a non-Int animated value makes this cast throw.
        if (animation.animatedValue as Int == 100) {
            SplashNavigator(activity).invoke()
        }
    }
}
