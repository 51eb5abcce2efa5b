/*
 * Adapts an element callback into a Throwable handler that routes any exception the callback
 * returns to the context.
 */
package unnamed

	internal class CallbackInvoker(
		val block: (Any?) -> Unit,
		val argument: Any?,
		val context: CoroutineContext
	) : (Throwable) -> Unit {
		
		override fun invoke(cause: Throwable) {
			block.callUndeliveredElement(argument, null)?.let { ex -> context.handleUndeliveredException(ex) }
		}
	}
