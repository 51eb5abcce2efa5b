/*
 * Defines an empty coroutine context element whose companion object serves as its key.
 */
package unnamed

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class KeyedDispatcher : AbstractCoroutineContextElement(Key) {
    companion object Key : CoroutineContext.Key<KeyedDispatcher>
}
