/*
 * Shows VIP plans as a single-choice list. Each row displays title, desc and price, and the row
 * whose position equals selectedPosition gets its background selected.
 */
package com.jallenia.accelerator.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.accelerator.bean.VipBean
import com.hnjm.accelerator.R

/**
 * vip 套餐列表Adapter
 */
class VipAdapter : BaseQuickAdapter<VipBean, BaseViewHolder>(R.layout.item_vip, ArrayList()) {
    /**
     * Starts at 0, so the first plan is highlighted. Changing it does not redraw any rows, so the
     * caller has to notify the adapter.
     */
    @JvmField
    var selectedPosition: Int = 0

    override fun convert(holder: BaseViewHolder, item: VipBean) {
        val position = getItemPosition(item)
        holder.getView<TextView>(R.id.tv_vip_select_date).text = item.title
        holder.getView<TextView>(R.id.tv_vip_select_price).text = item.desc
        holder.getView<TextView>(R.id.tv_vip_select_total_price).text = item.price

        holder.getView<View>(R.id.ll_item_bg).isSelected = position == selectedPosition
    }
}
