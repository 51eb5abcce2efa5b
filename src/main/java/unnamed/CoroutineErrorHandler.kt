/*
 * Job whose exception hook logs each thrown exception with the job's scope through Logger and
 * always reports it as handled.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

open class CoroutineErrorHandler(parentJob: CoroutineContext?, isDispatched: Boolean) :
    AbstractJob<Unit>(parentJob, isDispatched) {
    /**
     * 处理内部抛出的异常信息
     *
     * @param t 协程抛出的异常信息
     * @return 是否已经处理这个异常
     */
    override fun handleJobException(t: Throwable): Boolean {
        Logger.handleException(this.scope, t)
        return true
    }
}
