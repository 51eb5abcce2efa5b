package unnamed

import kotlinx.coroutines.internal.LockFreeLinkedListNode

// Lets the send node be added only while the channel's buffer is full; otherwise the add is refused.
class RemoveSendCondition(
    node: SendElement<*>,
    @JvmField val condition: AbstractSendChannel<*>
) : LockFreeLinkedListNode.CondAddOp(node) {
    /**
     * Checked just before linking: null lets the add proceed, CONDITION_FALSE cancels it.
     */
    override fun prepare(affected: LockFreeLinkedListNode): Symbol? =
        if (condition.isBufferFull) null else CONDITION_FALSE
}
