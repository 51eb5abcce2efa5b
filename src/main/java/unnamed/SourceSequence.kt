package unnamed

/**
 * Each iterator() call returns a new iterator, so an implementation like TransformingSequence can
 * be walked more than once.
 */
interface SourceSequence<out T> {
    /**
     * Returns an [Iterator] that yields the elements of this sequence.
     */
    operator fun iterator(): Iterator<T>
}
