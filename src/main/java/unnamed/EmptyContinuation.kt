package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

// A continuation with an empty context that ignores whatever it is resumed with.
object EmptyContinuation : Continuation<Any?> {
    override val context: CoroutineContext
        get() = EmptyCoroutineContext

    /**
     * Values and exceptions alike are discarded, so a failure passed here is never rethrown.
     */
    override fun resumeWith(result: Result<Any?>) {}
}
