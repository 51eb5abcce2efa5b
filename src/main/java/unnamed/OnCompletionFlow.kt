/*
 * Wraps an upstream flow so that a completion action runs once collection ends. If collection
 * fails, the action gets the exception through an error collector, and the exception is then
 * rethrown. If it succeeds, the action gets null on a context-checked wrapper of the downstream
 * collector.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OnCompletionFlow<T>(
    private val upstream: Flow<T>,
    private val onCompletion: suspend FlowCollector<T>.(Throwable?) -> Unit
) : Flow<T> {

    override suspend fun collect(collector: FlowCollector<T>) {
        try {
            upstream.collect(collector)
        } catch (e: Throwable) {
            // Run the completion action on a collector that rejects emissions, then rethrow
            ErrorFlowCollector(e).invokeCompletionSafely(onCompletion, e)
            throw e
        }

        val checkedCollector = ContextCheckedCollector(collector, coroutineContext)
        try {
            checkedCollector.onCompletion(null)
        } finally {
            // Being in finally, the release happens even when the completion action throws.
            checkedCollector.releaseIntercepted()
        }
    }
}
