/*
 * Records a failure cause and whether it was handled; the flag is a volatile int so handledUpdater
 * can change it atomically.
 */
package unnamed

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

open class CompletedExceptionally(
	@JvmField val cause: Throwable,
	handled: Boolean
) {
	
	@Volatile
	private var _handled = if (handled) 1 else 0
	
	val isHandled: Boolean get() = _handled != 0
	
	override fun toString(): String = "${this::class.java.simpleName}[$cause]"
	
	internal companion object {
		
		internal val handledUpdater = AtomicIntegerFieldUpdater.newUpdater(
			CompletedExceptionally::class.java, "_handled"
		)
	}
}
