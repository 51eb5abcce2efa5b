/*
 * Describes a callable element: calling it by position or by an argument map, plus its parameters,
 * return type, type parameters, visibility and modifier flags.
 */
package unnamed

interface KCallable<out R> : KAnnotatedElement {

    abstract fun call(vararg args: Any?): R

    abstract fun callBy(args: Map<Any?, Any?>): R

    abstract val isAbstract: Boolean

    abstract fun getParameters(): List<Any?>

    abstract fun getReturnType(): KType

    abstract fun getTypeParameters(): List<Any?>

    abstract fun getVisibility(): KVisibility?

    abstract val isFinal: Boolean

    abstract val isOpen: Boolean

    abstract val isSuspend: Boolean
}
