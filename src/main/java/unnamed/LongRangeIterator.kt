/*
 * Iterates longs from first towards last by step, and stops after last has been returned.
 */
package unnamed

internal class LongRangeIterator(first: Long, last: Long, private val step: Long) : LongIteratorBase() {
    private val last: Long = last
    private var hasMore = if (step > 0) first <= last else first >= last
    private var next = if (hasMore) first else last

    override fun hasNext(): Boolean = hasMore

    override fun nextLong(): Long {
        val value = next
        // Iteration ends only on an exact hit of last; for example 1 to 7 with step 3 yields 1, 4,
        // 7.
        if (value == last) {
            if (!hasMore) throw NoSuchElementException()
            hasMore = false
        }
        else {
            next += step
        }
        return value
    }
}
