/*
 * Holds a mutable CraftInfo slot that starts as null, plus a shared CraftInfo whose three methods
 * are all null.
 */
package unnamed

import java.lang.reflect.Method

object ReflectionCache {
    @JvmField
    var cache: CraftInfo? = null

    @JvmField
    val craftInfo = CraftInfo(null, null, null)

    class CraftInfo(
        @JvmField
        val stackTraceMethod: Method?,
        @JvmField
        val stateMethod: Method?,
        @JvmField
        val extraMethod: Method?
    )
}
