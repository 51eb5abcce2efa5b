package unnamed

import android.app.Activity
import android.view.View

/**
 * The title bar's back arrow: goes back as the system back key does.
 */
class BackClickListener(private val activity: Activity) : View.OnClickListener {
    override fun onClick(view: View) {
        // The same path as the system back key, so the activity's own back handling applies.
        activity.onBackPressed()
    }
}
