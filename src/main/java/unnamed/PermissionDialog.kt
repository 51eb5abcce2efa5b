package unnamed

import android.app.Activity
import android.app.Dialog
import androidx.appcompat.app.AlertDialog

/** Shows why READ_PHONE_STATE is asked for while the request runs; the request's callback closes it. */
fun showPermissionDialog(activity: Activity): Dialog =
    AlertDialog.Builder(activity)
        .setTitle("权限说明")
        .setMessage("读取手机状态权限用于识别当前网络类型，以便为游戏选择加速通道。")
        .show()
