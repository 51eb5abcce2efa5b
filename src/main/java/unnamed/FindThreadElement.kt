/*
 * Fold step that yields the first ThreadContextElement of a coroutine context. Once one is found
 * it is passed on unchanged, and before that other elements yield null.
 */
package unnamed

import kotlinx.coroutines.ThreadContextElement
import kotlin.coroutines.CoroutineContext

object FindThreadElement : Function2<ThreadContextElement<*>?, CoroutineContext.Element, ThreadContextElement<*>?> {
		override fun invoke(
				found: ThreadContextElement<*>?,
				element: CoroutineContext.Element): ThreadContextElement<*>? {
			found?.let {
				return it
			}?: let {
				if (element is ThreadContextElement<*>) {
					return element
				}
				return null
			}
		}
	}
