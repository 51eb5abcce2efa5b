/*
 * Answers whether the app holds a named permission. Special access grants (overlay, settings
 * writes, usage stats, notification access and others) are read from their system services or
 * settings. Permissions missing on older API levels are mapped to an older equivalent or counted
 * as granted. Everything else goes to checkSelfPermission. isSpecialPermission names the set with
 * dedicated branches, and allGranted applies isGranted across a list. The class keeps no state.
 */
package unnamed;

import android.app.AlarmManager;
import android.app.AppOpsManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.os.PowerManager;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;

import java.util.ArrayList;
import java.util.Set;

public final class PermissionUtils {

    /**
     * 获取某个权限是否授予了
     */
    public static boolean isGranted(Context context, final String permission) {
        // This name is answered by whether the app's notifications are enabled, not by a runtime
        // grant.
        if ("android.permission.NOTIFICATION_SERVICE".equals(permission)) {
            return NotificationManagerCompat.from(context).areNotificationsEnabled();
        }
        if ("android.permission.PACKAGE_USAGE_STATS".equals(permission)) {
            final AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            int mode;
            // On Q and later the mode comes from AppOpsHelper. Earlier versions read the
            // usage-stats op without throwing. Only MODE_ALLOWED counts, so MODE_DEFAULT or
            // MODE_IGNORED returns false.
            if (SdkVersions.isAtLeastQ()) {
                mode = AppOpsHelper.checkOp(appOps, context.getApplicationInfo().uid, context.getPackageName());
            } else {
                mode = appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, context.getApplicationInfo().uid, context.getPackageName());
            }
            return (mode == AppOpsManager.MODE_ALLOWED);
        }
        if ("android.permission.BIND_NOTIFICATION_LISTENER_SERVICE".equals(permission)) {
            // Granted when this package is among the enabled notification listener packages.
            Set<String> setList = NotificationManagerCompat.getEnabledListenerPackages(context);
            return setList.contains(context.getPackageName());
        }
        if ("android.permission.MANAGE_EXTERNAL_STORAGE".equals(permission)) {
            // Before R there is no all-files grant, so every permission in the storage group must
            // be granted instead. An empty group yields false through allGranted.
            if (SdkVersions.isAtLeastR()) {
                return Environment.isExternalStorageManager();
            } else {
                return allGranted(context, PermissionList.getPermissions(PermissionConstants.Storage.ALL));
            }
        }
        if ("android.permission.REQUEST_INSTALL_PACKAGES".equals(permission)) {
            // Before O there is no per-app install-source setting, so the answer is true.
            if (SdkVersions.isAtLeastO()) {
                return context.getPackageManager().canRequestPackageInstalls();
            } else {
                return true;
            }
        }
        // 悬浮窗
        if ("android.permission.SYSTEM_ALERT_WINDOW".equals(permission)) {
            return Settings.canDrawOverlays(context);
        }
        //写入设置
        if ("android.permission.WRITE_SETTINGS".equals(permission)) {
            return Settings.System.canWrite(context);
        }
        //精确闹钟
        if ("android.permission.SCHEDULE_EXACT_ALARM".equals(permission)) {
            // Before S exact alarms need no grant.
            if (SdkVersions.isAtLeastS()) {
                return context.getSystemService(AlarmManager.class).canScheduleExactAlarms();
            }
            return true;
        }
        //勿扰权限
        if ("android.permission.ACCESS_NOTIFICATION_POLICY".equals(permission)) {
            return context.getSystemService(NotificationManager.class).isNotificationPolicyAccessGranted();
        }
        //忽略电池优化
        if ("android.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS".equals(permission)) {
            PowerManager powerManager = context.getSystemService(PowerManager.class);
            return powerManager.isIgnoringBatteryOptimizations(context.getPackageName());
        }
        //适配蓝牙
        if (!SdkVersions.isAtLeastS()) {
            if ("android.permission.BLUETOOTH_SCAN".equals(permission)) {
                return context.checkSelfPermission(android.Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
            } else if ("android.permission.BLUETOOTH_CONNECT".equals(permission) || "android.permission.BLUETOOTH_ADVERTISE".equals(permission)) {
                return true;
            }
        }
        //适配定位
        if (!SdkVersions.isAtLeastQ()) {
            if ("android.permission.ACCESS_BACKGROUND_LOCATION".equals(permission)) {
                return context.checkSelfPermission(android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
            } else if ("android.permission.ACTIVITY_RECOGNITION".equals(permission)) {
                return context.checkSelfPermission(android.Manifest.permission.BODY_SENSORS) == PackageManager.PERMISSION_GRANTED;
            } else if ("android.permission.ACCESS_MEDIA_LOCATION".equals(permission)) {
                return true;
            }
        }
        //适配通话
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P && "android.permission.ACCEPT_HANDOVER".equals(permission)) {
            return true;
        }
        // Before O, answering calls counts as granted and reading phone numbers follows
        // READ_PHONE_STATE.
        if (!SdkVersions.isAtLeastO()) {
            if ("android.permission.ANSWER_PHONE_CALLS".equals(permission)) {
                return true;
            } else if ("android.permission.READ_PHONE_NUMBERS".equals(permission)) {
                return context.checkSelfPermission(android.Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED;
            }
        }
        // Any name not handled above, for example android.permission.CAMERA, gets the ordinary
        // runtime check.
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 判断某个权限是不是特殊权限
     */
    public static boolean isSpecialPermission(final String permission) {
        // These are exactly the ten names that have their own early branch in isGranted, ahead of
        // the version mappings and the checkSelfPermission fallback.
        return "android.permission.MANAGE_EXTERNAL_STORAGE".equals(permission) ||
                "android.permission.REQUEST_INSTALL_PACKAGES".equals(permission) ||
                "android.permission.SYSTEM_ALERT_WINDOW".equals(permission) ||
                "android.permission.WRITE_SETTINGS".equals(permission) ||
                "android.permission.NOTIFICATION_SERVICE".equals(permission) ||
                "android.permission.PACKAGE_USAGE_STATS".equals(permission) ||
                "android.permission.SCHEDULE_EXACT_ALARM".equals(permission) ||
                "android.permission.BIND_NOTIFICATION_LISTENER_SERVICE".equals(permission) ||
                "android.permission.ACCESS_NOTIFICATION_POLICY".equals(permission) ||
                "android.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS".equals(permission);
    }

    /**
     * 所有的权限是不是都授予了
     */
    public static boolean allGranted(Context context, final ArrayList<String> permissions) {
        // An empty list returns false rather than a vacuous true.
        if (permissions.isEmpty()) {
            return false;
        }
        // Stops at the first denied permission, so list order only changes how many checks run.
        for (String permission : permissions) {
            if (!isGranted(context, permission)) {
                return false;
            }
        }
        return true;
    }
}
