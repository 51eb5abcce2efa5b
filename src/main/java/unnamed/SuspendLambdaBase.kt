/*
 * Adds a fixed arity to ContinuationBase so that a suspend lambda also acts as a FunctionBase.
 * With no completion, toString renders the lambda through Reflection; once a completion is set, it
 * uses ContinuationBase's text.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Reflection

abstract class SuspendLambdaBase : ContinuationBase, FunctionBase<Any?> {
    override val arity: Int

    constructor(arity: Int, completion: Continuation<Any?>?) : super(completion) {
        this.arity = arity
    }

    constructor(arity: Int) : this(arity, null)

    override fun toString(): String {
        return if (completion == null) {
            Reflection.renderLambdaToString(this)
        } else {
            super.toString()
        }
    }
}
