/*
 * From Android O on, checks whether the host activity may request package installs, and finishes
 * the fragment's task when allowed. Below O it finishes the task at once.
 */
package unnamed

import android.os.Build
import com.permissionx.guolindev.request.InvisibleFragment
import kotlin.jvm.internal.Lambda

class InstallPermissionAction(val fragment: InvisibleFragment) :
    Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        // canRequestPackageInstalls exists only from API 26, so older versions skip the check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (fragment.requireActivity().packageManager.canRequestPackageInstalls()) {
                fragment.task.finish()
            } else {
                // 只读取 pb，未初始化时抛出异常
                fragment.pb
                fragment.pb
            }
        } else {
            fragment.task.finish()
        }
    }
}
