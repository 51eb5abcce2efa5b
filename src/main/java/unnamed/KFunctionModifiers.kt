/*
 * Function description that exposes its external, infix, inline, operator and suspend flags.
 */
package unnamed

interface KFunctionModifiers<out R> : CallableMember<R>, FunctionBase<R> {
    val isExternal: Boolean
    val isInfix: Boolean
    val isInline: Boolean
    val isOperator: Boolean
    override val isSuspend: Boolean
}
