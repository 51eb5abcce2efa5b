package unnamed

object CollectionUtils {
    /** A copy of the list whose items are copies too, so flags set on one list leave the other as it was. */
    fun copy(list: List<Category>): MutableList<Category> = list.mapTo(ArrayList()) { it.copy() }
}
