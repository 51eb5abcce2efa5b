/*
 * A chain step that sorts permissions into granted, which it records on the binder, and denied.
 * When none are denied, it finishes. Otherwise it asks the binder to request permissions, with
 * itself as the result callback.
 */
package unnamed

class PermissionRequest(permissionBuilder: PermissionBinder) : ChainNode(permissionBuilder) {

    override fun request() {
        val deniedPermissions = mutableListOf<String>()
        for (permission in permissionBuilder.permissions) {
            if (PermissionChecks.isGranted(permissionBuilder.context, permission)) {
                permissionBuilder.granted.add(permission)
            } else {
                deniedPermissions.add(permission)
            }
        }
        if (deniedPermissions.isEmpty()) {
            finish()
        } else {
            // The request covers the whole permission list, not just the denied ones.
            permissionBuilder.requestPermissions(permissionBuilder.permissions, this)
        }
    }

    override fun onRequestResult(deniedPermissions: List<String>) {
        // Builds the union of the permissions already granted and the reported denied ones. The
        // set removes duplicates, and the step finishes only when both lists are empty.
        val deniedPermissionsSet: MutableSet<String> = HashSet(permissionBuilder.granted)
        deniedPermissionsSet.addAll(deniedPermissions)
        if (deniedPermissionsSet.isNotEmpty()) {
            permissionBuilder.requestPermissions(deniedPermissionsSet, this)
        } else {
            finish()
        }
    }

}
