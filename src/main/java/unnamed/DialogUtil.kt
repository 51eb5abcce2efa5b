package unnamed

import android.app.Activity
import androidx.appcompat.app.AlertDialog

/**
 * The account confirm dialogs. The dialog stays open while the confirmed action runs (it is kept
 * in Logger.dialog for the action to close).
 */
object DialogUtil {
    fun showLogoutDialog(activity: Activity, onConfirm: () -> Unit) =
        show(activity, "确定要退出登录吗？", onConfirm)

    fun showSignOutDialog(activity: Activity, onConfirm: () -> Unit) =
        show(activity, "注销后帐号数据将被清除且无法恢复，确定要注销帐号吗？", onConfirm)

    private fun show(activity: Activity, message: String, onConfirm: () -> Unit) {
        // Both buttons get a null listener here. The positive button's default handler would
        // dismiss the dialog, so it is replaced below.
        val dialog = AlertDialog.Builder(activity)
            .setMessage(message)
            .setNegativeButton("取消", null)
            .setPositiveButton("确定", null)
            .show()
        // This has to come after show(), because getButton returns null until the dialog has been
        // shown.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener { onConfirm() }
        Logger.dialog = dialog
    }
}
