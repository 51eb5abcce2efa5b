/*
 * A TimerTask that, on each run on the timer's own thread, posts an ActionRunnable to the main
 * thread with the countdown, binding, this task and the timer.
 */
package unnamed

import android.app.Activity
import com.jallenia.accelerator.databinding.DialogFreeTryoutBinding
import java.util.Timer
import java.util.TimerTask

/** Ticks the tryout dialog's countdown on the main thread. */
class CountdownTask(
    private val activity: Activity,
    private val countdown: IntHolder,
    private val binding: DialogFreeTryoutBinding,
    private val timer: Timer,
) : TimerTask() {
    override fun run() {
        activity.runOnUiThread(ActionRunnable(countdown, binding, this, timer, 0))
    }
}
