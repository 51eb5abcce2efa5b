package unnamed

import android.app.Activity
import com.jallenia.ad.SQAdBridge
import com.jallenia.startover_lib.taskchain.TaskType
import java.util.LinkedList
import java.util.Queue

/**
 * Runs a screen's start-up steps one after another. Interstitials are shown here; every other step
 * is handed to the callback, which calls completeTask when it is done.
 */
object TaskChain {
    val taskQueue: Queue<TaskType> = LinkedList()
    var taskCallback: TaskChainCallback? = null
    var adBridge: SQAdBridge? = null
    private var current: TaskType? = null

    fun start(activity: Activity) {
        next(activity)
    }

    fun completeTask(activity: Activity, taskType: TaskType) {
        // Completions for any task but the current one are ignored, so a late callback cannot skip
        // a step.
        if (taskType == current) next(activity)
    }

    private fun next(activity: Activity) {
        val task = taskQueue.poll()
        current = task
        taskCallback?.onTaskStateChanged(task)
        when (task) {
            // An empty queue ends the chain; the callback has already been told with null.
            null -> {}
            TaskType.INTERSTITIAL_1, TaskType.INTERSTITIAL_2 ->
                adBridge?.startInterstitial(activity) { completeTask(activity, task) }
            else -> taskCallback?.runTask(task)
        }
    }
}
