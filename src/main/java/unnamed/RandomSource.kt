/*
 * Abstract random source that builds bounded int and long draws from three raw primitives:
 * nextBits, nextRawInt and nextRawLong. The companion DefaultRandom picks one RandomImpl by SDK
 * level when it is initialized. It forwards every call to that RandomImpl, including the bounded
 * ones, so its own inherited algorithms are never used.
 */
package unnamed

import java.io.Serializable

/**
 * Base class of random number sources; the companion delegates to the platform implementation.
 */
public abstract class RandomSource {
    public abstract fun nextBits(bitCount: Int): Int
    public abstract fun nextRawInt(): Int
    public abstract fun nextRawLong(): Long
    public open fun nextInt(from: Int, until: Int): Int {
        // Empty or reversed ranges, such as nextInt(5, 5), throw IllegalArgumentException.
        if (until <= from) {
            throw IllegalArgumentException(boundsMessage(from, until).toString())
        }
        val n = until - from
        // until - from overflows to zero or below when the span is larger than Int.MAX_VALUE. A
        // span of exactly 2^31 wraps to Int.MIN_VALUE and takes the power-of-two path, which draws
        // 31 bits.
        if (n <= 0 && n != Int.MIN_VALUE) {
            // range wider than Int: draw until the value falls inside it
            var value: Int
            do {
                value = nextRawInt()
            } while (!(from <= value && value < until))
            return value
        }
        val offset: Int
        // Example: n = 8 has 28 leading zeros, so nextBits(3) gives offsets 0 to 7.
        if ((n and -n) == n) {
            // n is a power of 2
            offset = nextBits(31 - Integer.numberOfLeadingZeros(n))
        } else {
            var bits: Int
            var v: Int
            do {
                // The unsigned shift keeps bits in 0..2^31-1. The sum below goes negative only
                // when bits falls in the last, incomplete block of n values, and that draw is
                // repeated so every offset stays equally likely.
                bits = nextRawInt().ushr(1)
                v = bits % n
            } while (n - 1 + (bits - v) < 0) // rejection sampling if not an even divisor
            offset = v
        }
        return from + offset
    }
    public open fun nextLong(from: Long, until: Long): Long {
        if (until <= from) {
            throw IllegalArgumentException(boundsMessage(from, until).toString())
        }
        val n = until - from
        if (n > 0) {
            val offset: Long
            if ((n and -n) == n) {
                // n is a power of 2
                val nLo = n.toInt()
                val nHi = n.ushr(32).toInt()
                // A nonzero nLo means n is at most 2^31. Example: n = 2^40 gives nHi 256, so 8
                // random high bits are shifted up and 32 raw low bits are added. For n = 2^32 a
                // single unsigned raw int is enough.
                offset = when {
                    nLo != 0 -> nextBits(31 - Integer.numberOfLeadingZeros(nLo)).toLong() and 0xFFFFFFFFL
                    nHi != 1 -> (nextBits(31 - Integer.numberOfLeadingZeros(nHi)).toLong() shl 32) +
                            (nextRawInt().toLong() and 0xFFFFFFFFL)
                    else -> nextRawInt().toLong() and 0xFFFFFFFFL
                }
            } else {
                var x: Long
                var v: Long
                do {
                    x = nextRawLong().ushr(1)
                    v = x % n
                } while (n - 1 + (x - v) < 0)
                offset = v
            }
            return from + offset
        } else {
            // range wider than Long: draw until the value falls inside it
            var value: Long
            while (true) {
                value = nextRawLong()
                if (from <= value && value < until) {
                    break
                }
            }
            return value
        }
    }

    public companion object DefaultRandom : RandomSource(), Serializable {
        @JvmField
        public val implementation: RandomImpl = run {
            // A null SDK level is treated like 34 or newer.
            val sdkInt = BuildInfo.sdkInt
            if (sdkInt == null || sdkInt >= 34) ModernRandomImpl() else LegacyRandomImpl()
        }

        override fun nextBits(bitCount: Int): Int = implementation.nextBits(bitCount)
        override fun nextRawInt(): Int = implementation.nextRawInt()
        override fun nextRawLong(): Long = implementation.nextRawLong()
        override fun nextInt(from: Int, until: Int): Int = implementation.nextInt(from, until)
        override fun nextLong(from: Long, until: Long): Long = implementation.nextLong(from, until)

        public fun nextIntBelow(upperBound: Int): Int {
            return implementation.asJavaRandom().nextInt(upperBound)
        }

        /**
         * Serialization writes DefaultRandomHolder, and its readResolve returns DefaultRandom, so
         * deserializing gives back the existing companion.
         */
        private fun writeReplace(): Any = DefaultRandomHolder

        public object DefaultRandomHolder : Serializable {
            private const val serialVersionUID: Long = 0L

            private fun readResolve(): Any = DefaultRandom
        }
    }
}
