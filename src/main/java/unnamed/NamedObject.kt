/*
 * Performs an action on a target; prints as class name and address.
 */
package unnamed

abstract class NamedObject {

    abstract fun perform(target: Any?): Any?

    final override fun toString(): String {
        return this.javaClass.simpleName + "@" + DebugStrings.hexAddress(this)
    }
}
