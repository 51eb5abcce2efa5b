package unnamed

import android.os.SystemClock
import android.view.View

fun View.setOnThrottledClickListener(clickAction: Function1<View, Unit>) {
    // This replaces any click listener already on the view, since a View holds only one.
    this.setOnClickListener(ThrottledClickListener(clickAction, 2000L))
}

/**
 * Runs the action for the first click and drops every further click that comes within
 * [interval] ms of the last one it ran.
 */
class ThrottledClickListener(private val clickAction: (View) -> Unit, private val interval: Long) :
    View.OnClickListener {
    private var lastClickTime = -1L

    override fun onClick(view: View) {
        val now = SystemClock.elapsedRealtime()
        // elapsedRealtime ignores clock changes; with 2000 ms, clicks at 0, 1500 and 2100 run only
        // at 0 and 2100.
        if (lastClickTime < 0 || now - lastClickTime >= interval) {
            lastClickTime = now
            clickAction(view)
        }
    }
}
