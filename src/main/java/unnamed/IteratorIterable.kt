/*
 * Wraps one iterator as an ItemSequence; every iterator() call returns it, so items come once.
 */
package unnamed

internal class IteratorIterable(val iterator: Iterator<Any?>) : ItemSequence<Any?>{
	override fun iterator(): Iterator<Any?> =iterator
}
