package unnamed

import com.jallenia.startover_lib.taskchain.TaskType

/**
 * 任务链执行状态回调接口
 *
 */
interface TaskChainCallback {
    /**
     * 任务状态变化
     * @param currentTaskType 当前正在执行的任务类型
     */
    fun onTaskStateChanged(currentTaskType: TaskType?) {}

    /**
     * Runs a step that the chain does not run itself; the callback completes it.
     */
    fun runTask(taskType: TaskType)
}
