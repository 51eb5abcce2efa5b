package unnamed

/**
 * A job that is told when its parent scope node is cancelled; the node may be null.
 */
interface ChildJob : ScopeParent {
    /**
     * Implementations must accept a null parent node.
     */
    fun parentCancelled(parentJob: ScopeNode?)
}
