/*
 * A disposable job node that reports itself active and has no child list. dispose detaches it from
 * its ScopeNode by swapping that node's state to the empty state.
 */
package unnamed

abstract class ScopeLink: ThrowableHandler(), Disposable, StatefulJob {
    override fun getChildJob(): JobNodeList? = null

    override val isActive: Boolean
        get() = true

    /**
     * This must be set before dispose or toString is called, or lateinit throws.
     */
    lateinit var job: ScopeNode

    override fun dispose() {
        val node = job
        loop@ while (true) {
            val state = node.getState()
            when (state) {
                is ScopeLink -> {
                    // Stops when the node now holds some other link.
                    if (state !== this) break@loop
                    // If the compare-and-set fails, the state changed at the same time, so the
                    // loop reads it again and retries.
                    if (ScopeNode.updater.compareAndSet(node, state, AppGlobals.emptyState)) break@loop
                }

                is StatefulJob -> {
                    // When the state has a child list, this link removes itself through remove().
                    if (state.getChildJob() != null) remove()
                    break@loop
                }
                else -> {
                    break@loop
                }
            }
        }
    }

    override fun toString(): String {
        return "${javaClass.simpleName}@${DebugStrings.describe(this@ScopeLink)}[job@${DebugStrings.describe(job)}]"
    }
}
