/*
 * Gives a size hint: the real size for collections, otherwise 10.
 */
package unnamed

public object CollectionSizeUtils {
    @JvmStatic
    public fun sizeOf(collection: Iterable<*>): Int = if (collection is Collection<*>) collection.size else 10
}
