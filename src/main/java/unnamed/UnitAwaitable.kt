/*
 * Adds no members and only fixes KFunctionModifiers' type argument to Unit.
 */
package unnamed

interface UnitAwaitable<out V> : KFunctionModifiers<Unit>
