/*
 * Base holding a subclass-assigned slot array with head and tail indices.
 */
package unnamed

abstract class SegmentArray<S : Matcher<*>> {
    protected lateinit var slots: Array<S?>
    protected var headIndex = 0
    protected var tailIndex = 0
}
