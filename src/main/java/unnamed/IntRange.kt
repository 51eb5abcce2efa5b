/*
 * Closed integer range with step 1, where start and endInclusive are first and last.
 */
package unnamed

class IntRange(start: Int, endInclusive: Int) : IntProgression(start, endInclusive, 1), ClosedRange<Int> {

    override val start: Int
        get() = this.first

    override val endInclusive: Int
        get() = this.last

    public override fun equals(other: Any?): Boolean {
        // All empty ranges are equal, so 5..2 equals 1..0; non-empty ranges compare by both ends.
        return other is IntRange && (this.isEmpty() && other.isEmpty() || this.first == other.first && this.last == other.last)
    }

    public override fun hashCode(): Int {
        // Empty ranges share hash -1 to match equals; 2..5 hashes to 2*31+5 = 67.
        return if (this.isEmpty()) -1 else this.first * 31 + this.last
    }

    public override fun isEmpty(): Boolean {
        return this.first > this.last
    }

    public override fun toString(): String {
        return "" + this.first + ".." + this.last
    }

    companion object {

        @JvmField
        val EMPTY: IntRange = IntRange(1, 0)
    }
}
