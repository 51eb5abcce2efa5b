/*
 * Base for channel operations that report a result, complete, and handle closing.
 */
package unnamed

abstract class AbstractChannelOp : kotlinx.coroutines.internal.sbJCthk() {

    abstract fun getResult(): Any

    abstract val next: Symbol

    abstract fun complete()

    abstract fun onClosed(closed: Closed<*>)

    open fun onCancelled() {
    }
}
