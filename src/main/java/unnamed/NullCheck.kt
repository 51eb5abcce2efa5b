package unnamed

/**
 * Predicate returning true only for null input.
 */
object NullCheck : Function1<Any?, Boolean> {
    override fun invoke(p0: Any?): Boolean {
        return p0 == null
    }
}
