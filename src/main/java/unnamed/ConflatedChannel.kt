package unnamed

import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

/**
 * Channel that keeps at most one element: a newly sent element replaces the one still buffered,
 * so senders are never suspended and a receiver gets the most recent element.
 * The buffered element is guarded by [lock].
 */
@Suppress("UNCHECKED_CAST")
class ConflatedChannel<E>(onUndeliveredElement: ((E) -> Unit)?) : AbstractChannel<E>(onUndeliveredElement) {
    /**
     * The buffer is never reported full, so sends go through offerInternal instead of suspending
     * the sender.
     */
    final override val isBufferAlwaysEmpty: Boolean get() = false
    final override val isBufferAlwaysFull: Boolean get() = false
    final override val isBufferFull: Boolean get() = false

    // result is the closed token, OFFER_SUCCESS, or the offer result of the receiver that took the element
    override fun offerInternal(element: E): Any {
        var receive: ReceiveOrClosed<E>? = null
        lock.withLock {
            closedForSend?.let { return it }
            // with an empty buffer, hand the element straight to a waiting receiver
            if (state === EMPTY) {
                while (true) {
                    // A receiver that refuses the element is passed over, and the next one is
                    // tried until one accepts or the closed token comes up.
                    val next = takeFirstReceiveOrPeekClosed() ?: break
                    if (next is Closed<*>) return next
                    if (next.tryResumeReceive(element) != null) {
                        receive = next
                        break
                    }
                }
            }
            if (receive == null) {
                // no receiver took it: the new element replaces the buffered one
                val oldValue = state
                // The replaced element was never delivered, so its handler runs. An exception from
                // it is rethrown only after the new element is stored.
                val closed = if (oldValue !== EMPTY) onUndeliveredElement?.let {
                    callUndeliveredElementCatchingException(it, oldValue as E, null)
                } else null
                state = element
                closed?.let { throw it }
                return OFFER_SUCCESS
            }
        }
        // the receiver is resumed outside the lock
        val resumed = receive!!
        resumed.completeResumeReceive(element)
        return resumed.offerResult
    }

    override fun onCancelIdempotent(wasClosed: Boolean) {
        // drop the buffered element under the lock; queued senders are cleaned after it is released
        val undeliveredElementException = lock.withLock {
            val oldValue = state
            val exception = if (oldValue !== EMPTY) onUndeliveredElement?.let {
                callUndeliveredElementCatchingException(it, oldValue as E, null)
            } else null
            state = EMPTY
            exception
        }
        super.onCancelIdempotent(wasClosed)
        // call undelivered element handler, if any
        undeliveredElementException?.let { throw it }
    }

    // result is E | POLL_FAILED | Closed
    override fun pollInternal(): Any? {
        lock.withLock {
            val value = state
            // A buffered element is still returned after close; closed is reported only once the
            // buffer is empty.
            if (value === EMPTY) return closedForSend ?: POLL_FAILED
            state = EMPTY
            return value
        }
    }

    final override val isBufferEmpty: Boolean
        get() = state === EMPTY

    /**
     * Receivers are queued under the same lock that offerInternal holds, so an offer cannot miss a
     * receiver that is being added.
     */
    override fun enqueueReceiveInternal(receive: Receive<E>): Boolean = lock.withLock {
        super.enqueueReceiveInternal(receive)
    }

    override fun description(): String = "(value=$state)"

    @JvmField
    var state: Any? = EMPTY

    @JvmField
    val lock = ReentrantLock()
}
