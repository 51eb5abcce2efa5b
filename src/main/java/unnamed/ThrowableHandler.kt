/*
 * Linked-list node invocable with a Throwable; subclasses implement onException.
 */
package unnamed

abstract class ThrowableHandler : kotlinx.coroutines.internal.LockFreeLinkedListNode(), (Throwable) -> Unit {
	
	abstract fun onException(e: Throwable): Unit
	
}
