/*
 * Binds one category tab per row: the category name, with white text on the selected background
 * when selected and gray text on the unselected background otherwise.
 */
package com.jallenia.accelerator.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.ad.rewardvideo.toColor
import com.hnjm.accelerator.R
import unnamed.Category

/**
 * Category tab adapter. Items are cast to Category, so any other item type fails at bind time.
 */
class HomeTypeAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_home_type, arrayListOf()) {
    override fun convert(holder: BaseViewHolder, item: Any) {
        val type = item as Category
        val homeTypeName: TextView = holder.getView(R.id.tv_home_type_name)

        homeTypeName.text = type.name

        // Both branches set the text colour and background because holders are reused, and a tab
        // would otherwise keep the previous row's style.
        if (type.selected) {
            homeTypeName.setTextColor("#ffffff".toColor())
            homeTypeName.setBackgroundResource(R.drawable.select_home_type_name_bg)
        }else {
            homeTypeName.setBackgroundColor(context.resources.getColor(android.R.color.transparent))
            homeTypeName.setBackgroundResource(R.drawable.select_home_type_name_unselect)
            homeTypeName.setTextColor("#888888".toColor())
        }
    }
}
