/*
 * Builds the speed-mode bottom sheet and shows it. The row for SpeedStatus's current mode is
 * ticked. The two rows are wired to listeners that get the dialog and the back callback.
 */
package unnamed

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.jallenia.accelerator.databinding.DialogBottomSheetSpeedModeBinding
import com.jallenia.accelerator.dialog.MyBottomSheetDialog
import com.jallenia.ad.SQAdBridge
import com.hnjm.accelerator.R

/**
 * The speed-mode sheet (dialog_bottom_sheet_speed_mode): the dual-channel row calls back true, the
 * single-channel row false.
 */
object VipUnlockHelper {

    fun unlock(activity: FragmentActivity, adBridge: SQAdBridge, back: (Boolean) -> Unit) {
        val dialog = MyBottomSheetDialog(activity, false)
        val binding = DataBindingUtil.inflate<DialogBottomSheetSpeedModeBinding>(
            LayoutInflater.from(activity), R.layout.dialog_bottom_sheet_speed_mode, null, false
        )
        // When dual is true only the type1 icon is ticked; when false only type3 is. Exactly one
        // row appears selected.
        val dual = SpeedStatus.instance.isRunning
        binding.ivSarmeType1.setImageResource(if (dual) R.mipmap.ic_set_cb_true else R.mipmap.ic_unselect)
        binding.ivSarmeType3.setImageResource(if (dual) R.mipmap.ic_unselect else R.mipmap.ic_set_cb_true)
        // Only the dual-channel row's listener also receives adBridge and the activity.
        binding.butStartWisdom.setOnClickListener(DismissBottomSheetClick(dialog, back, adBridge, activity))
        binding.butStartNormal.setOnClickListener(SingleChannelClickListener(1, dialog, back))
        dialog.setContentView(binding.root)
        // Clears the Material sheet container's background so the inflated layout's own background
        // shows.
        dialog.window?.findViewById<View>(R.id.design_bottom_sheet)?.setBackgroundColor(Color.TRANSPARENT)
        // A finishing activity never shows the sheet, so neither row can call back.
        if (!activity.isFinishing) {
            dialog.show()
        }
    }
}
