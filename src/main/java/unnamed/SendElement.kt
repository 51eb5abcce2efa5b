/*
 * A queued sender of one element, resumed through its cancellable continuation when a receiver
 * takes it or the channel closes.
 */
package unnamed

/**
 * A queued send of a single [element]; [cont] is the suspended sender.
 */
open class SendElement<out E>(
    override val element: E,
    cont: CancellableContinuationImpl<Unit>
) : Send() {
    @JvmField
    val cont: CancellableContinuation<Unit> = cont

    /**
     * Null means the continuation refused the resume; RESUME_TOKEN must be followed by
     * completeResumeSend.
     */
    override fun tryResumeSend(): Symbol? {
        if (cont.tryResume(Unit, null) == null) return null
        return RESUME_TOKEN
    }

    override fun completeResumeSend() = cont.completeResume()

    override fun resumeSendClosed(closed: Closed<*>) =
        cont.resumeWith(Result.failure(closed.closeCause ?: ChannelClosedException()))

    override fun toString(): String = "${this::class.java.simpleName}@$hexAddress($element)"
}
