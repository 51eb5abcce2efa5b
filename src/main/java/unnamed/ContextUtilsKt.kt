/*
 * Coroutine context helpers. One walks a continuation's caller frames and records a context on the
 * nearest context frame. The other two build a child context by merging a scope's context with an
 * added one. mergeContexts copies copyable elements for the child, and MergeContextFold handles
 * the elements that exist only on the right side.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope

fun attachContextToFrame(frame: Continuation<*>, context: CoroutineContext, hasValue: Any?): ContextFrame<*>? {
    // Returns null unless the frame is a CallerFrame and the context holds a CoroutineIdKey
    // element.
    if (frame !is CallerFrame || context[CoroutineIdKey.Key] == null) return null

    var currentFrame: CallerFrame? = frame
    var contextFrame: ContextFrame<*>? = null
    // The walk moves to the caller before each check, so the starting frame itself is never
    // matched. It stops at a RootFrame, at a frame with no caller, or at the first ContextFrame.
    while (currentFrame !is RootFrame) {
        currentFrame = currentFrame?.callerFrame ?: break

        if (currentFrame is ContextFrame<*>) {
            contextFrame = currentFrame
            break
        }
    }

    contextFrame?.value?.set(ContextValue(context, hasValue))
    return contextFrame
}

fun buildCoroutineContext(factory: CoroutineScope, context: CoroutineContext): CoroutineContext {
    val combined = mergeContexts(factory.coroutineContext, context, true)
    val defaultContext = ServiceLocator.dispatcher

    // The default dispatcher is added only when no interceptor is present and combined is not
    // already that same object.
    return if (combined !== defaultContext && combined[ContinuationInterceptor] == null) {
        combined + defaultContext
    } else {
        combined
    }
}

fun mergeContexts(left: CoroutineContext, right: CoroutineContext, interceptContext: Boolean): CoroutineContext {
    val leftNeedsCopy = left.fold(false, HasCopyable)
    val rightNeedsCopy = right.fold(false, HasCopyable)

    // With nothing copyable on either side, plain addition is enough, and right elements replace
    // left ones that have the same key.
    if (!leftNeedsCopy && !rightNeedsCopy) return left + right

    var folded: CoroutineContext = right

    val mergedLeft: CoroutineContext = left.fold<CoroutineContext>(EmptyCoroutineContext) { acc, element ->
        if (element !is CopyableElement) return@fold acc + element

        val target = folded[element.key]
        if (target == null) {
            // interceptContext decides whether a left copyable element is copied for the child or
            // used as it is.
            acc + if (interceptContext) element.copyForChild() else element
        } else {
            // The key exists on both sides, so it is removed from the right to avoid adding it
            // twice, and the left element is merged with the right one it overwrites.
            folded = folded.minusKey(element.key)
            acc + (if (interceptContext) element.copyForChild() else element).mergeForChild(target)
        }
    }

    // Elements that remain only on the right are copied through MergeContextFold only when the
    // right side had copyable elements.
    folded = if (rightNeedsCopy) {
        folded.fold(EmptyCoroutineContext, MergeContextFold)
    } else {
        folded
    }

    return mergedLeft + folded
}
