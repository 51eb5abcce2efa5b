/*
 * Reports a fixed size given at construction, and clearing it does nothing.
 */
package unnamed

class CountedBufferImpl(@JvmField val value: Int) : CountedBuffer {

    override fun clear() {

    }

    override fun size(): Int = value
}
