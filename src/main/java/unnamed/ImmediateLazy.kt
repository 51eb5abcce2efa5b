/*
 * Lazy2 whose value is handed in at construction, so it is already computed.
 */
package unnamed

import java.io.Serializable

class ImmediateLazy<out T>(override val value: T) : Lazy2<T>, Serializable {
    override fun toString(): String = value.toString()
}
