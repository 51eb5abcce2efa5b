/*
 * Shows feedback entries with the item_feedback layout, starting from an empty list and writing
 * only each bean's title into item_feedback_title.
 */
package com.jallenia.accelerator.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.accelerator.bean.FeedbackBean
import com.hnjm.accelerator.R

class FeedbackListAdapter :
    BaseQuickAdapter<FeedbackBean, BaseViewHolder>(R.layout.item_feedback, arrayListOf()) {

    override fun convert(holder: BaseViewHolder, item: FeedbackBean) {
        holder.getView<TextView>(R.id.item_feedback_title).text = item.title
    }

}
