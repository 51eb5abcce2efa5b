/*
 * When invoked, posts a PendingResultAction for the fragment, but only when checkForGC returns
 * true.
 */
package unnamed

import com.permissionx.guolindev.request.InvisibleFragment

class PermissionRequestAction(private val fragment: InvisibleFragment) : () -> Unit {

    override fun invoke() {
        if (fragment.checkForGC()) {
            fragment.postForResult(PendingResultAction(fragment))
        }
    }
}
