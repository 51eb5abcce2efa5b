/*
 * Cancellation handler that, depending on kind, either disposes a handle or calls a callback with
 * the cause; invoke just forwards to onCancel.
 */
package unnamed

class CancelHandler(val target: Any, val kind: Int) : CancelHandlerBase() {

    override fun invoke(cause: Throwable?): Unit {
        onCancel(cause)
        return Unit
    }

    // Kind 0 disposes a handle; any other kind calls a callback
    override fun onCancel(cause: Throwable?) {
        // A target whose type does not match kind fails with ClassCastException at the cast.
        when (kind) {
            0 -> (target as DisposableHandle).dispose()
            else -> (target as Function1<Throwable?, Unit>).invoke(cause)
        }
    }

    override fun toString(): String {
        // Kind 0 prints the target itself; other kinds print the target's class name plus this
        // handler's hex address.
        return when (kind) {
            0 -> "DisposeOnCancel[" + target + ']'
            else -> "InvokeOnCancel[" + target.javaClass.simpleName + '@'.toString() + DebugStrings.hexAddress(
                this
            ) + ']'.toString()
        }
    }
}
