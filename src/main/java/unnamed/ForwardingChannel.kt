/*
 * Channel that is also a job: send, trySend, receive, iteration, close and closed-for-send state
 * all pass straight to the delegate channel. Cancellation has two steps: cancel checks this job's
 * own state and, only when it has not completed exceptionally and is not already handled, calls
 * cancelInternal. cancelInternal cancels the delegate first and then this job.
 */
package unnamed

import java.util.concurrent.CancellationException

open class ForwardingChannel<E>(context: CoroutineContext, delegate: ChannelImpl<E>) :
    AbstractChannel<Unit>(context, true), Channel<E> {

    val delegate: Channel<E> = delegate

    final override fun send(element: E, continuation: Continuation<Unit>): Any? {
        return delegate.send(element, continuation)
    }

    final override fun trySend(element: E): Any? {
        return delegate.trySend(element)
    }

    final override operator fun iterator(): ChannelIterator<E> {
        return delegate.iterator()
    }

    final override fun close(cause: Throwable?): Boolean {
        return delegate.close(cause)
    }

    final override fun cancelInternal(cause: CancellationException) {
        delegate.cancel(cause)
        cancelImpl(cause)
    }

    final override fun cancel(cause: CancellationException?) {
        val state = get()
        if (state is CompletedExceptionally || state is JobBase.Kind && state.isHandled()) {
            // Do not create an exception if the channel was already cancelled
            // or if cancel request is already in progress
        } else {
            // With a null cause, a JobCancellationException is built that names this channel as
            // its job.
            return cancelInternal(cause ?: JobCancellationException(cancellationMessage(), null, this))
        }
    }

    final override val isClosedForSend: Boolean
        get() = delegate.isClosedForSend

    final override fun receive(continuation: Continuation<ChannelResult<E>>): Any? {
        return delegate.receive(continuation)
    }

}
