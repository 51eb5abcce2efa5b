/*
 * No-argument action that calls HpNkCTSaP on the held InvisibleFragment.
 */
package unnamed

import com.permissionx.guolindev.request.InvisibleFragment

class RequestFragmentCallbackAction(val fragment: InvisibleFragment) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke(): Unit {
        fragment.HpNkCTSaP()
        return Unit
    }
}
