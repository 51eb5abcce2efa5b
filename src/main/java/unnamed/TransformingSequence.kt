/*
 * Lazy mapped sequence: each iterator pulls from a fresh source iterator and applies the
 * transformer to an element only when next is called.
 */
package unnamed

class TransformingSequence<T, R>(val source: SourceSequence<T>, val transformer: Function1<T, R>) :
    SourceSequence<R> {

    public override operator fun iterator(): Iterator<R> {
        return object : Iterator<R>, MappedMarker {

            val iterator: Iterator<T> = source.iterator()

            public override operator fun hasNext(): Boolean {
                return iterator.hasNext()
            }

            public override operator fun next(): R {
                return transformer.invoke(iterator.next())
            }
        }
    }
}
