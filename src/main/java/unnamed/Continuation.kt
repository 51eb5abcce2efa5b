/*
 * Resumable callback that carries a coroutine context and accepts a result.
 */
package unnamed

interface Continuation<in T> {

    abstract val context: CoroutineContext

    abstract fun resumeWith(result: Any?)
}
