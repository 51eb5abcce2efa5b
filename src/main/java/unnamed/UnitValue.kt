/*
 * Singleton whose string form matches that of Kotlin's Unit.
 */
package unnamed

object UnitValue {
    override fun toString() = "kotlin.Unit"
}
