/*
 * Callback taking an overall grant flag with lists of granted and declined permissions.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.ArrayList;

public interface PermissionResultCallback {

  void onResult(boolean isGranted, @NonNull ArrayList permissionsGranted, @NonNull ArrayList permissionsDeclined);
}
