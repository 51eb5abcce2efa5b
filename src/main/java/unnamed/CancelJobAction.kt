/*
 * Callback that cancels the held job and ignores the given cause.
 */
package unnamed

class CancelJobAction(val job: Cancellable) : Lambda<Unit>(1), Function1<Throwable?, Unit> {

    override fun invoke(cause: Throwable?): Unit {
        job.cancel()
        return Unit
    }
}
