package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/**
 * A job that forwards its completion to the wrapped continuation. On success, the state is
 * converted by BooleanFormat.toResult and resumed on the continuation. On cancellation, the state
 * goes to OnUndeliveredHelper with the continuation's owner.
 */
open class ContinuationWrapper<in T>(
        @JvmField
        val continuation: Continuation<T>,
        context: CoroutineContext
) : AbstractJob<T>(context, true), CallerFrame {

    final override val callerFrame: CallerFrame? get() = continuation as? CallerFrame
    final override val isCancellable: Boolean get() = true

    override fun onSuccess(state: Any?) {
        continuation.resumeWith(BooleanFormat.toResult(state))
    }


    override fun onCancellation(should: Any?) {
        OnUndeliveredHelper.callUndelivered(OnUndeliveredHelper.ownerFor(continuation), BooleanFormat.toResult(should),null)
    }

}
