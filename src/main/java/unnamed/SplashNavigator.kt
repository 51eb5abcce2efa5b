/*
 * Opens MainActivity and finishes the splash activity; the launchStarted flag, set first, makes
 * every later call do nothing.
 */
package unnamed

import android.content.Intent
import com.jallenia.accelerator.ui.activity.SplashActivity
import com.jallenia.accelerator.ui.main.MainActivity

class SplashNavigator(val activity: SplashActivity) : () -> Unit {
    override fun invoke() {
        if (!activity.launchStarted) {
            activity.launchStarted = true
            activity.startActivity(Intent(activity, MainActivity::class.java))
            activity.finish()
        }
    }
}
