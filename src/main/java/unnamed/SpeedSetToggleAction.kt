package unnamed

import android.view.View
import com.jallenia.accelerator.databinding.DialogBottomSheetSpeedSetBinding
import com.jallenia.ad.util.MMKVUtil
import com.hnjm.accelerator.R

class SpeedSetToggleAction(val binding: DialogBottomSheetSpeedSetBinding) :
    Lambda<Unit>(1), Function1<View, Unit> {

    override fun invoke(view: View): Unit {
        // A missing value reads as false, so the first click stores true and shows the checked
        // image.
        if (MMKVUtil.get(
                "IS_SHOW_SET_DIALOG",
                false
            ) as Boolean
        ) {
            MMKVUtil.save("IS_SHOW_SET_DIALOG", false)
            binding.ivNotShow.setImageResource(R.mipmap.ic_unselect)
        } else {
            MMKVUtil.save("IS_SHOW_SET_DIALOG", true)
            binding.ivNotShow.setImageResource(R.mipmap.ic_set_cb_true)
        }
        return Unit
    }
}
