package unnamed

class LinkedChain {
    /** The tail of the list. */
    @JvmField
    var tail: ChainNodeBase? = null

    /** The head of the list. */
    @JvmField
    var head: Any? = null

    /** Append the node to the chain list. */
    fun append(node: ChainNode) {
        // The first appended node becomes head; later appends leave head unchanged.
        if (head == null) {
            head = node
        }
        (tail as ChainNode?)?.next = node
        tail = node
    }
}
