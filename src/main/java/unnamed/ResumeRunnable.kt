/*
 * Runnable that, when run, resumes target with Unit on the running thread, skipping dispatch
 * through the dispatcher stored in continuation.
 */
package unnamed

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineDispatcher

class ResumeRunnable(@JvmField val target: CancellableContinuation<Unit>, @JvmField val continuation: CoroutineDispatcher) : Runnable {
    override fun run() {
        // with(target) brings resumeUndispatched into scope; the dispatcher field is its receiver.
        with(target) { continuation.resumeUndispatched(Unit) }
    }
}
