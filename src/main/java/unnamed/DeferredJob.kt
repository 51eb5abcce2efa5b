/*
 * Job that also exposes its result. await reads a finished job's value at once, while awaitSuspend
 * suspends until completion. Both rethrow the stored cause when the final state is an
 * ExceptionalState, and otherwise unbox the state into T.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

//Awaitable数据的拓展类
internal open class DeferredJob<T>(context: CoroutineContext, active: Boolean) : AbstractJob<T>(context, active), Awaitable<T>{
    /**
     * Does not suspend: it throws IllegalStateException while the state is still a StatefulJob.
     */
    final override fun await(): T {
        val state = state()//获取状态
        //判读任务状态，未完成时抛出异常
        check(state !is StatefulJob) { "This job has not completed yet" }
        //判断是否为异常对象
        if (state is ExceptionalState) throw state.cause
        return JobStates.unboxState(state) as T
    }

    suspend fun awaitSuspend(): T {
        while (true) { // lock-free loop on state
            val state = state()
            if (state !is StatefulJob) { // not waiting -> done
                //判断是否为异常对象
                if (state is ExceptionalState) throw state.cause
                return JobStates.unboxState(state) as T
            }
            // A negative result means the state changed concurrently, so the loop reads it again
            // before suspending.
            if (tryAddSuspend(state) < 0) continue // continue while, state has changed
            return suspendCoroutineUninterceptedOrReturn { uCont ->
                val cont = ScopeNode.JobAwaitContinuation(uCont.intercepted(), this)
                cont.initCancellability()
                //注册完成回调
                val handle = invokeOnCompletion(ResumeAwaitOnCompletion(cont, 1))
                //取消时释放回调
                cont.invokeOnCancellation(DisposeOnCancel(handle, 0))
                cont.getResult()
            }
        }
    }
}
