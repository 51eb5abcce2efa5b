package unnamed

import kotlinx.coroutines.CoroutineDispatcher

abstract class EventLoop : CoroutineDispatcher() {
    /**
     * Packs two counters into one value. E.g., two regular uses plus one cross use gives (1 shl
     * 32) + 2 = 4294967298.
     */
    @JvmField
    var useCount = 0L // 低32位 regular，高32位 cross

    /**
     * Set once a regular (non-cross) use has been counted;
     * [shutdown] is then called when the use count drops to zero.
     */
    @JvmField
    var shared = false // shared: Boolean

    /**
     * Queue of tasks added by [enqueue]; `null` until it is first used.
     */
    @JvmField
    var unconfinedQueue: ArrayQueue<DispatchedTask<*>>? = null

    /**
     * Only validates the argument and returns this loop unchanged.
     */
    final override fun limitedParallelism(parallelism: Int): CoroutineDispatcher {
        AppGlobals.checkParallelism(parallelism)
        return this
    }

    // May be overridden by specific implementations
    open fun processNextEvent(): Long {
        // 队列为空时返回 Long.MAX_VALUE
        if (!processUnconfinedEvent()) return Long.MAX_VALUE
        return 0
    }

    /**
     * Runs the first queued task, if any. Returns `true` when a task was run.
     */
    fun processUnconfinedEvent(): Boolean {
        val queue = unconfinedQueue ?: return false
        val task = queue.removeFirstOrNull() ?: return false
        task.run()
        return true
    }

    // May be overridden by specific implementations
    open fun shutdown() {
    }

    fun incrementUseCount(cross: Boolean) {
        useCount += if (cross) (1L shl 32) else 1L
        if (!cross) shared = true
    }

    fun decrementUseCount(cross: Boolean) {
        useCount -= if (cross) (1L shl 32) else 1L
        // Shuts down only when the count reaches zero and a regular use was counted at some point.
        if (useCount > 0) return
        if (shared) shutdown()
    }

    fun enqueue(task: DispatchedTask<*>) {
        // The queue is created on the first enqueue and then reused.
        val queue = unconfinedQueue ?: ArrayQueue<DispatchedTask<*>>().also { unconfinedQueue = it }
        queue.addLast(task)
    }

    companion object {
        @JvmField
        val INITIAL_COUNT = 0
    }
}
