/*
 * When the fragment's r2cra check passes, hands an InstallPermissionAction for that fragment to
 * JfHMB.
 */
package unnamed

import com.permissionx.guolindev.request.InvisibleFragment

class RequestFragmentAction(val fragment: InvisibleFragment) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke(): Unit {
        if (fragment.r2cra()) {
            fragment.JfHMB(InstallPermissionAction(fragment))
        }
        return Unit
    }
}
