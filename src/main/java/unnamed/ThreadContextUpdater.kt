/*
 * Fold step behind updateThreadContext. It updates each ThreadContextElement and stores the
 * returned old value and the element at ThreadState index i, then advances i. This lets
 * restoreOriginalContext walk the entries backwards.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement
import kotlinx.coroutines.internal.ThreadState

object ThreadContextUpdater : Function2<ThreadState, CoroutineContext.Element, ThreadState> {
	override fun invoke(state: ThreadState, element: CoroutineContext.Element): ThreadState {
		
		// Other elements are skipped; the old value and element share slot i.
		if (element is ThreadContextElement<*>) {
			val e = element as ThreadContextElement<Any?>
			val oldValue = e.updateThreadContext(state.context)
			val index = state.i
			state.values[index] = oldValue
			state.i = index + 1
			state.elements[index] = e
		}
		
		return state
	}
}
