/*
 * Sorts comparables in descending order by swapping the operands; reversed() returns
 * NaturalComparator.
 */
package unnamed

@Suppress("UNCHECKED_CAST")
internal object ReverseComparator : Comparator<Comparable<Any>> {

    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int = b.compareTo(a)

    override fun reversed(): Comparator<Comparable<Any>> = NaturalComparator as Comparator<Comparable<Any>>
}
