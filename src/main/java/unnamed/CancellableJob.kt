/*
 * Scope parent that can also supply a cancellation exception on request.
 */
package unnamed

import java.util.concurrent.CancellationException

interface CancellableJob : ScopeParent {
    fun getCancellationException(): CancellationException
}
