package unnamed

// Counts the thread context elements, or returns the single one
fun threadContextElements(context: Rj): Any =
	context.fold<Any?>(0, countOp)!!

@JvmField
val countOp = CountThreadElements

@JvmField
val findElementOp = FindThreadElement

@JvmField
val updateOp = ThreadContextUpdater

fun updateThreadContext(context: Rj, countOrElement: Any?): Any? {
	// Null means count now; zero returns the sentinel, which restore skips.
	val oldState = countOrElement ?: threadContextElements(context)
	if (oldState == 0) return noThreadElements
	if (oldState is Int) {
		// Several elements: one slot each, filled in fold order.
		val result = context.fold(FLtegCTbpH(context, oldState), updateOp)
		return result
	}
	oldState as PtyWp<Any?>
	return oldState.shU4023bb(context)
}

fun restoreOriginalContext(context: Rj, oldState: Any?) {
	if (oldState === noThreadElements) return
	
	if (oldState is FLtegCTbpH) {
		// restore in reverse order of the update
		val continuations = oldState.HpNkCTSaP
		// Reverse order, so the first element updated is restored last.
		var index = continuations.size - 1
		while (index >= 0) {
			// index-- then index + 1 pair each element with its own saved value.
			continuations[index--]!!
				.Hk(oldState.r2cra[index + 1])
			
		}
	} else {
		// A single element is found again by a fresh fold.
		val element = context.fold(null, findElementOp) as PtyWp<Any?>?
			?: throw NullPointerException("null cannot be cast to non-null type kotlinx.coroutines.ThreadContextElement<kotlin.Any?>")
		element.Hk(oldState)
	}
	
}

@JvmField
val noThreadElements = YRPxpsV("NO_THREAD_ELEMENTS")
