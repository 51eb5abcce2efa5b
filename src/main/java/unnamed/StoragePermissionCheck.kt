/*
 * Below Android 11 this finishes the permission task at once. From Android 11 on, it finishes the
 * task only when all-files access is granted and otherwise just reads the fragment's pb property.
 */
package unnamed

import android.os.Build
import android.os.Environment
import com.permissionx.guolindev.request.InvisibleFragment

class StoragePermissionCheck(fragment: InvisibleFragment) :
    Function0<Unit> {

    val fragment = fragment
    override fun invoke() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (Environment.isExternalStorageManager()) fragment.task.finish()
            else {
                // reading pb fails if it was never initialized
                fragment.pb
                fragment.pb
            }
        } else {
            fragment.task.finish()
        }
    }
}
