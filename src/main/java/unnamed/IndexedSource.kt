/*
 * Extends Source with window, which returns another Source for a given index.
 */
package unnamed

interface IndexedSource<T> : Source<T> {

    fun window(index: Int): Source<T>
}
