/*
 * Fold step that counts the ThreadContextElement entries of a coroutine context: from 0, the first
 * hit yields the element itself, and later hits yield an Int.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

object CountThreadElements : Function2<Any?, CoroutineContext.Element, Any?> {
	override fun invoke(count: Any?, element: CoroutineContext.Element): Any? {
		if (element is ThreadContextElement<*>) {
			
			// A non-Int accumulator means one element is already held, so it counts as 1 and this
			// hit makes 2.
			val current = count as? Int ?: 1
			return if (current == 0) element
			else current + 1
		}
		return count
	}
}
