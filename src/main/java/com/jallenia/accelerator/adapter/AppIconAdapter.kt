/*
 * Binds each AppIconModel to a row by writing only its appName into tv_name; no other field of the
 * model is shown.
 */
package com.jallenia.accelerator.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.accelerator.bean.AppIconModel
import com.jallenia.ad.R

class AppIconAdapter protected constructor() : BaseQuickAdapter<AppIconModel, BaseViewHolder>(0) {
    override fun convert(holder: BaseViewHolder, item: AppIconModel) {
        holder.setText(R.id.tv_name,item.appName)
    }
}
