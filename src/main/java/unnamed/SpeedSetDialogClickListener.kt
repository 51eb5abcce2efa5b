/*
 * One click listener serves two unrelated buttons: kind picks the branch, and the loosely typed
 * fields are cast inside that branch. For kind 0 it dismisses the given bottom sheet. Then the
 * MMKV flag IS_SHOW_SET_DIALOG decides whether to open system settings or build a second sheet,
 * whose close, start-setup and not-show buttons get their own listeners. Any other kind passes the
 * fields and the clicked view to LoanFragment.handleClick.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.provider.Settings
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.jallenia.accelerator.databinding.DialogBottomSheetSpeedSetBinding
import com.jallenia.accelerator.dialog.MyBottomSheetDialog
import com.jallenia.ad.R
import com.jallenia.ad.SQAdBridge
import com.jallenia.ad.util.MMKVUtil
import com.jallenia.tools.fragment.LoanFragment

/**
 * Field types depend on kind: for 0 they must be a MyBottomSheetDialog, an Activity and an
 * SQAdBridge, otherwise a LoanFragment and two TextViews. Any other types make the casts throw
 * ClassCastException.
 */
class SpeedSetDialogClickListener(
    val dialog: Any,
    val activity: KeyEvent.Callback,
    val adBridge: Any,
    val kind: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val dialog = this.dialog as MyBottomSheetDialog
                val activity = this.activity as Activity
                val adBridge = this.adBridge as SQAdBridge
                dialog.dismiss()

                // 标记为 true 时直接打开系统设置，否则弹出设置弹窗
                val isShowSet = MMKVUtil.get("IS_SHOW_SET_DIALOG", false) as Boolean
                if (isShowSet) {
                    // startActivity throws if no app resolves the settings intent; the error is
                    // only logged.
                    try {
                        activity.startActivity(Intent(Settings.ACTION_SETTINGS))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    val setDialog = MyBottomSheetDialog(activity, true)
                    val bindingDialog = DialogBottomSheetSpeedSetBinding.inflate(LayoutInflater.from(activity))
                    bindingDialog.butDialogClose.onClick(DialogCloseClickListener(setDialog))
                    bindingDialog.butDialogStartSet.onClick(OpenSettingsClickListener(setDialog, activity))
                    bindingDialog.butNotShow.onClick(NotShowClickListener(bindingDialog))
                    setDialog.setContentView(bindingDialog.root)
                    (setDialog.window?.findViewById<View?>(R.id.design_bottom_sheet))?.apply {
                        // Fully transparent ARGB, so the sheet container draws nothing behind the
                        // inflated layout.
                        setBackgroundColor(0x00000000)
                    }
                    if (!activity.isFinishing) {
                        setDialog.show()
                    }
                }
            }

            else -> {
                LoanFragment.handleClick(
                    this.dialog as LoanFragment,
                    this.activity as TextView,
                    this.adBridge as TextView,
                    v,
                )
            }
        }
    }
}
