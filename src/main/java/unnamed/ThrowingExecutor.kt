/*
 * Both execute and toString throw NullPointerException; submitted commands never run.
 */
package unnamed

import java.util.concurrent.Executor

// Stub executor: every use fails
class ThrowingExecutor : Executor{
    override fun execute(command: Runnable) {
        throw NullPointerException()
    }

    override fun toString(): String {
        throw NullPointerException()
    }

}
