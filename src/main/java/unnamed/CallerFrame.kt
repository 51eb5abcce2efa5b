package unnamed

/**
 * A coroutine frame that can report the frame which called it.
 */
interface CallerFrame {
    /**
     * Null when this frame has no calling frame to report.
     */
    val callerFrame: CallerFrame?
}
