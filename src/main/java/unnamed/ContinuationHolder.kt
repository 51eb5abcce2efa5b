package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

/**
 * Parallel arrays: slot i of continuations pairs with slot i of values; index stays below
 * contextSize.
 */
class ContinuationHolder(
    @JvmField val owner: CoroutineContext,
    contextSize: Int
) {
    /** Next available index in [continuations] and [values] */
    @JvmField
    var index: Int = 0

    /** Thread context elements, one per slot */
    @JvmField
    val continuations: Array<ThreadContextElement<Any?>?> = arrayOfNulls(contextSize)

    /** Values, one per slot */
    @JvmField
    val values: Array<Any?> = arrayOfNulls(contextSize)
}
