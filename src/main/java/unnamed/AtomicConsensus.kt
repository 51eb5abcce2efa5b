package unnamed

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

/**
 * Implementation of [Consensus] that settles a single decision atomically.
 */
internal abstract class AtomicConsensus<T> : Consensus() {
    @Volatile
    private var _consensus: Any? = NO_DECISION

    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(decision: Any?): Any? {
        // Once a decision exists, onPropose is skipped and the settled value is reused.
        var result = _consensus
        if (result === NO_DECISION) {
            val next = onPropose(decision)
            // concurrent operation might have finished in meantime
            result = _consensus
            // Only the first CAS away from NO_DECISION wins. Losers adopt the winner's value, so
            // all callers agree even if onPropose ran concurrently.
            if (result === NO_DECISION) {
                result = if (consensusUpdater.compareAndSet(this, NO_DECISION, next)) next else _consensus
            }
        }
        onDecided(decision as T, result)
        return result
    }

    /**
     * Proposes a decision.
     */
    abstract fun onPropose(decision: Any?): Marker

    /**
     * Called with the original input and the decision that was settled.
     */
    abstract fun onDecided(input: T, decision: Any?)

    companion object {
        @JvmField
        val consensusUpdater =
            AtomicReferenceFieldUpdater.newUpdater(
                AtomicConsensus::class.java, Any::class.java, "_consensus")
    }
}
