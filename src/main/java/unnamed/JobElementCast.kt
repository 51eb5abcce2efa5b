/*
 * Casts a coroutine context element to BaseCloseableStore, giving null for any other type.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

object JobElementCast :
    (CoroutineContext.Element) -> BaseCloseableStore? {
    override fun invoke(element: CoroutineContext.Element): BaseCloseableStore? {
        return element as? BaseCloseableStore
    }
}
