/*
 * Contract for something that reports an Int size and can be cleared.
 */
package unnamed

interface CountedBuffer {
    fun size(): Int
    fun clear()
}
