package unnamed

/**
 * Callback that receives a scope node, which may be null.
 */
interface ResultCallback2 : ScopeParent {
    fun onResult(scope: ScopeNode?)
}
