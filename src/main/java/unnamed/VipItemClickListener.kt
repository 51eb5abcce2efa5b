package unnamed

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.jallenia.accelerator.adapter.VipAdapter
import com.jallenia.accelerator.ui.activity.VipActivity

/**
 * A tap on a VIP plan: marks it in the grid, makes it the plan to pay for and shows its price.
 */
class VipItemClickListener(private val activity: VipActivity) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Holds only for a VipAdapter; any other adapter throws ClassCastException here.
        val vipAdapter = adapter as VipAdapter
        vipAdapter.selectedPosition = position
        // Redraws every cell, so the plan marked before loses its mark too.
        vipAdapter.notifyDataSetChanged()
        activity.selectedVip = vipAdapter.getItem(position)
        // The price text gets the yuan sign appended: "30" shows as 30元.
        activity.dataBinding.moneyText.text = activity.selectedVip!!.price + "元"
    }
}
