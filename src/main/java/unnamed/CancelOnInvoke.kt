/*
 * Callback that cancels the wrapped task on every call, ignoring the cause.
 */
package unnamed

class CancelOnInvoke(private val job: CancellableTask) : Function1<Throwable?, Unit> {
    override fun invoke(cause: Throwable?) {
        job.cancel()
    }
}
