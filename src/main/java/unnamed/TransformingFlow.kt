/*
 * Flow that hands an upstream ValueFlow straight to collectors. When capacity is -3 and the merged
 * context allows it, it skips its own channel; otherwise it uses the ChannelFlowBase machinery.
 */
package unnamed

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext

internal abstract class TransformingFlow<S, T>(
    @JvmField val upstream: ValueFlow<S>,
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: OverflowPolicy,
) : ChannelFlowBase<T>(context, capacity, onBufferOverflow) {

    // upstream is collected directly with the collector of T
    @Suppress("UNCHECKED_CAST")
    override suspend fun collectTo(scope: MutableListView<T>) {
        // Wrapping the scope lets upstream values be emitted into it directly.
        val downstream = ForwardingCollector(scope)
        (upstream as ValueFlow<T>).collect(downstream)
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: ValueCollector<T>) {
        // -3: no own channel needed, collect in the caller's coroutine where possible
        if (capacity == -3) {
            val currentContext = coroutineContext
            val newContext = currentContext + context
            // If adding context changes nothing, upstream runs in the caller's coroutine.
            if (newContext == currentContext)
                return (upstream as ValueFlow<T>).collect(collector)
            if (newContext[ContinuationInterceptor] == currentContext[ContinuationInterceptor]) {
                // With the same interceptor no dispatch is needed. The collector is wrapped in
                // ContextCollector unless it already is a ForwardingCollector or safeCollector.
                val target =
                    if (collector is ForwardingCollector<*> || collector is safeCollector<*>) collector
                    else ContextCollector(collector, coroutineContext)
                return withContextUndispatched(newContext, target, threadContextElements(newContext)) {
                    (upstream as ValueFlow<T>).collect(it)
                }
            }
        }
        // A different interceptor, or any other capacity, goes through the base class.
        super.collect(collector)
    }

    override fun toString(): String = "$upstream -> ${super.toString()}"
}
