/*
 * Closed range of longs built on a progression. Any range with first > last is empty, all empty
 * ranges are equal to each other, and they all hash to -1.
 */
package unnamed

public class LongInterval(
    start: Long,
    endInclusive: Long) : LongProgressionBase(start, endInclusive), ClosedInterval<Long> {
    override val start: Long get() = first

    override val endInclusive: Long get() = last

    override fun equals(other: Any?): Boolean =
        other is LongInterval && (first > last && other.first > other.last ||
                first == other.first && last == other.last)

    /**
     * Folds the high 32 bits into the low bits of each end; e.g. first 1 and last 2 give 31 * 1 +
     * 2 = 33.
     */
    override fun hashCode(): Int =
        if (first > last) -1 else (31 * (first xor (first ushr 32)) + (last xor (last ushr 32))).toInt()

    override fun toString(): String = "$first..$last"

    public companion object {
        init {
            LongInterval(1L, 0L)
        }
    }
}
