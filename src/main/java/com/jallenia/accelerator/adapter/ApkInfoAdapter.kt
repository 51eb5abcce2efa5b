/*
 * Binds each FileBean into an APK list row: the app icon through Glide with a fallback image on
 * failure, the name, the formatted size, the version, a selection mark and a colored status label.
 * The status label is picked from the bean's state string.
 */
package com.jallenia.accelerator.adapter

import android.graphics.Color
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.accelerator.bean.FileBean
import com.hnjm.accelerator.R
import unnamed.FileSizeFormat

class ApkInfoAdapter protected constructor() : BaseQuickAdapter<FileBean, BaseViewHolder>(0) {
    override fun convert(holder: BaseViewHolder, item: FileBean) {
        //显示应用图标
        Glide.with(holder.itemView)
            .load(item.appIcoPath)
            // 显示加载失败的占位图
            .error(com.jallenia.tools.R.mipmap.icon_app_logo)
            .into(holder.itemView.findViewById<ImageView>(R.id.iv_logo))

        //设置apk名称
        holder.setText(com.jallenia.ad.R.id.tv_name,item.apkName)

        //设置apk大小
        holder.setText(com.jallenia.ad.R.id.tv_size, FileSizeFormat.formatSize(1,item.fileSize))

        // The row shows isSelect through the ImageView's selected state instead of swapping in a
        // different image.
        holder.itemView.findViewById<ImageView>(R.id.iv_select).setSelected(item.isSelect)


        holder.setText(R.id.tv_version, item.version)
        //设置状态
        val state = item.state
        // State "1" gives grey 未安装 and "2" gives blue 重复. Any other value, including null or an
        // unexpected string, falls through to blue 已安装.
        when (state) {
            "1" -> {
                holder.setTextColor(
                    R.id.tv_state,
                    Color.parseColor("#8E96AF")
                )
                holder.setText(R.id.tv_state, "未安装")
            }


            "2" -> {
                holder.setTextColor(
                    R.id.tv_state,
                    Color.parseColor("#00B3FF")
                )
                holder.setText(R.id.tv_state, "重复")
            }


            else -> {
                holder.setTextColor(
                    R.id.tv_state,
                    Color.parseColor("#00B3FF")
                )
                holder.setText(R.id.tv_state, "已安装")
            }
        }
    }
}
