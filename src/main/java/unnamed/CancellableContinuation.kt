/*
 * Declares a continuation with cancellation, resume attempts that return a ResumeToken or null,
 * and an undispatched resume on a given dispatcher.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlin.coroutines.Continuation

/**
 * Extends Continuation, so resumeWith stays available beside these calls.
 */
interface CancellableContinuation<T> : Continuation<T> {

    fun cancel(cause: Throwable?): Boolean

    fun initCancellability()

    fun tryResume(value: Any?, onCancellation: ((cause: Throwable) -> Unit)?): ResumeToken?

    fun invokeOnCancellation(handler: (cause: Throwable) -> Unit)

    fun resumeUndispatched(dispatcher: CoroutineDispatcher, value: Unit)

    fun tryResumeWithException(exception: Throwable): ResumeToken?

    fun tryResume(value: Any?, idempotent: Any?): ResumeToken?
}
