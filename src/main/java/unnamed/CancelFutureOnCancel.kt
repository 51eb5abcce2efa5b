/*
 * Stops a scheduled future when the owner is cancelled: invoke and onCancel both cancel it, but
 * only for a non-null cause, and cancel(false) never interrupts a task already running.
 */
package unnamed

import java.util.concurrent.Future
import java.util.concurrent.ScheduledFuture

@Suppress("DEPRECATION")
class CancelFutureOnCancel(
    future: ScheduledFuture<*>
) : CancellationHandler() {
    private val future: Future<*> = future
    override fun invoke(cause: Throwable?) = onCancel(cause)
    override fun onCancel(cause: Throwable?) {
        if (cause != null) future.cancel(false)
    }
    override fun toString() = "CancelFutureOnCancel[$future]"
}
