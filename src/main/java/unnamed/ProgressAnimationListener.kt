/*
 * Feeds each Float animation value into a CircularProgressBar and ignores other values. In
 * indeterminate mode the value goes to CircularProgressBar.r2cra and also sets a rotation.
 * Otherwise it becomes the bar's progress.
 */
package unnamed

import android.animation.ValueAnimator
import com.mikhaellopez.circularprogressbar.CircularProgressBar

class ProgressAnimationListener(val bar: CircularProgressBar) :
	ValueAnimator.AnimatorUpdateListener {
	
	override fun onAnimationUpdate(animation: ValueAnimator) {
		val value = animation.animatedValue
		if (value is Float) {
			val progressAnimator = value
			
			if (bar.indeterminateMode) {
				CircularProgressBar.r2cra(bar, progressAnimator)
			} else {
				bar.setProgress(progressAnimator)
			}
			
			// Rotate the bar for 360 degrees every 100%
			if (bar.indeterminateMode) {
				// Maps 0–100 onto 0–360 degrees, e.g. 25 gives 90; zTS0vQVAjM(bar.pvjkYkJ) picks
				// the sign and 270 is added, so 25 ends as 360 or 180.
				var progressToRotate = (progressAnimator * 360 / 100)
				progressToRotate = if (CircularProgressBar.zTS0vQVAjM(bar.pvjkYkJ)) progressToRotate else -progressToRotate
				CircularProgressBar.HpNkCTSaP(bar, progressToRotate + 270.0f)
			}
		}
	}
}
