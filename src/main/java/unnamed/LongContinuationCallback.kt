package unnamed

import kotlinx.coroutines.CancellableContinuation

// 定义一个回调接口，取名为 LongContinuationCallback
fun interface LongContinuationCallback {
    // 核心方法：当调用者想要“延迟”时，就会调用这个方法
    fun resumeAfter(delay: Long, continuation: CancellableContinuation<Unit>)
}
