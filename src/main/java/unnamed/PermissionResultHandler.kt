/*
 * Sorts a permission result into the fragment's granted, rationale and denied sets and then
 * finishes the task, but only when r2cra() returns true. A granted permission is taken out of the
 * other two sets. A refused permission goes to rationale if the system would show a rationale, and
 * otherwise to denied. A second pass checks each rationale or denied entry against the current
 * grant state.
 */
package unnamed

import com.permissionx.guolindev.request.InvisibleFragment

class PermissionResultHandler(private val fragment: InvisibleFragment, private val grantResults: Map<String, Boolean>) : Function0<Unit> {

    override fun invoke() {
        with(fragment) {
            if (r2cra()) {
                // Granted is rebuilt from this result alone. Rationale and denied keep their
                // earlier entries and are only adjusted.
                pb.granted.clear()

                val cachedRationale = mutableListOf<String>()
                val cachedDenied = mutableListOf<String>()

                val iterator = grantResults.entries.iterator()
                while (iterator.hasNext()) {
                    val (permission, isGranted) = iterator.next()

                    if (isGranted) {
                        pb.granted.add(permission)
                        pb.rationale.remove(permission)
                        pb.denied.remove(permission)
                    } else if (shouldShowRequestPermissionRationale(permission)) {
                        cachedRationale.add(permission)
                        pb.rationale.add(permission)
                    } else {
                        cachedDenied.add(permission)
                        pb.denied.add(permission)
                        pb.rationale.remove(permission)
                    }
                }

                run {
                    // The copy lets the loop below remove entries from rationale without changing
                    // the list it iterates.
                    val cachedPermissions = mutableListOf<String>()
                    cachedPermissions.addAll(pb.rationale)
                    cachedPermissions.addAll(pb.denied)

                    cachedPermissions.forEach { permission ->
                        if (PermissionChecker.isGranted(context, permission)) {
                            pb.rationale.remove(permission)
                            pb.granted.add(permission)
                        }
                    }
                }

                // The task is finished whether or not every requested permission ended up granted.
                if (pb.granted.size == pb.permissions.size) {
                    task.finish()
                }
                else {
                    task.finish()
                }
            }
        }
    }
}
