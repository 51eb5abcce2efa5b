/*
 * Lazily yields the items of the wrapped sequence for which the predicate returns false, testing
 * each item only when it is pulled. Each iterator() call starts a new pass over the source, and
 * the iterator looks ahead one item and caches it, so hasNext and next agree however they are
 * interleaved.
 */
package unnamed

internal class FilteringSequence<T>(private val sequence: Sequence<T>, private val predicate: (T) -> Boolean) : Sequence<T> {
    private val sendWhen: Boolean = false
    override fun iterator(): Iterator<T> = FilteringSequenceIterator()
    private inner class FilteringSequenceIterator : Iterator<T> {
        val iterator = sequence.iterator()
        var nextItem: Any? = null
        // -1 means not yet looked up, 1 means nextItem holds a match, 0 means the source is
        // exhausted.
        var nextState: Int = -1
        fun calcNext() {
            while (iterator.hasNext()) {
                val item = iterator.next()
                // Because sendWhen is false, items failing the predicate are kept; e.g. predicate
                // { it > 2 } over 1, 2, 3 yields 1 and 2.
                if (predicate(item) == sendWhen) {
                    nextItem = item
                    nextState = 1
                    return
                }
            }
            nextState = 0
        }

        override fun next(): T {
            if (nextState == -1)
                calcNext()
            if (nextState == 0)
                throw NoSuchElementException()
            val result = nextItem
            // Resetting to -1 makes the next hasNext or next pull again from the source.
            nextItem = null
            nextState = -1
            @Suppress("UNCHECKED_CAST")
            return result as T
        }

        override fun hasNext(): Boolean {
            if (nextState == -1)
                calcNext()
            return nextState == 1
        }
    }

}
