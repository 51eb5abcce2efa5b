/*
 * A disposable element that exposes its parent and can cancel a child with a throwable.
 */
package unnamed

interface ScopeElement : Disposable {
    fun getParent(): ScopeParent?

    fun cancelChild(throwable: Throwable): Boolean
}
