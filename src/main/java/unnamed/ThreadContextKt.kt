/*
 * Sets a coroutine context's ThreadContextElement values on the current thread and later undoes
 * them. updateThreadContext takes a precomputed count or element, or folds one with countOp. It
 * returns the state that restoreOriginalContext must later get with the same context. That state
 * is noThreadElements, a ThreadState filled by updateOp, or the single element's old value.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement
import kotlinx.coroutines.internal.Symbol
import kotlinx.coroutines.internal.ThreadState

// Counts the thread context elements, or returns the single one
fun threadContextElements(context: CoroutineContext): Any =
	context.fold<Any?>(0, countOp)!!

@JvmField
val countOp = CountThreadElements

@JvmField
val findElementOp = FindThreadElement

@JvmField
val updateOp = ThreadContextUpdater

fun updateThreadContext(context: CoroutineContext, countOrElement: Any?): Any? {
	val oldState = countOrElement ?: threadContextElements(context)
	if (oldState == 0) return noThreadElements
	if (oldState is Int) {
		return context.fold(ThreadState(context, oldState), updateOp)
	}
	oldState as ThreadContextElement<Any?>
	return oldState.updateThreadContext(context)
}

fun restoreOriginalContext(context: CoroutineContext, oldState: Any?) {
	if (oldState === noThreadElements) return
	
	if (oldState is ThreadState) {
		// restore in reverse order of the update
		val elements = oldState.elements
		var index = elements.size - 1
		while (index >= 0) {
			// index-- runs before values is read, so index + 1 pairs each element with its own old
			// value.
			elements[index--]!!
				.Hk(oldState.values[index + 1])
			
		}
	} else {
		// With one element, the old state is that element's value, so the element is looked up
		// again in the context.
		val element = context.fold(null, findElementOp) as ThreadContextElement<Any?>?
			?: throw NullPointerException("null cannot be cast to non-null type kotlinx.coroutines.ThreadContextElement<kotlin.Any?>")
		element.Hk(oldState)
	}
	
}

@JvmField
val noThreadElements = Symbol("NO_THREAD_ELEMENTS")
