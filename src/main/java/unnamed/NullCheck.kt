/*
 * A function object that returns true only when its argument is null.
 */
package unnamed

object NullCheck : Function1<Any?, Boolean> {
    override fun invoke(value: Any?): Boolean {
        return value == null
    }
}
