/*
 * A channel flow that passes upstream values through unchanged. fuse rebuilds it over the same
 * upstream with the new context, capacity and overflow policy.
 */
package unnamed

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.CoroutineContext

class SuspendChannelFlow<T>(
    upstream: Flow<T>,
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: BufferOverflow
) : TransformingFlow<T, T>(upstream, context, capacity, onBufferOverflow) {

    /**
     * The two-argument form fixes capacity at -3 and overflow at SUSPEND.
     */
    constructor(flow: Flow<T>, context: CoroutineContext) : this(flow, context, -3, BufferOverflow.SUSPEND)

    override fun fuse(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): ChannelFlow<T>  {
        return SuspendChannelFlow(upstream, context, capacity, onBufferOverflow)
    }

}
