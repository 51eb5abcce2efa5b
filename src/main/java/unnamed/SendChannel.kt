/*
 * Sending side of a channel: send, trySend, close and closed state.
 */
package unnamed

interface SendChannel<in E> {

    val isClosedForSend: Boolean

    fun send(element: E, continuation: Continuation<Unit>): Any?


    fun close(cause: Throwable?): Boolean

    fun trySend(element: E): Any?
}
