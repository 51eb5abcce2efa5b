/*
 * Builds, shows and returns a permission prompt dialog for a fragment, tying its close, decline
 * and accept views to the caller's callbacks. Each click runs its callback first and then
 * dismisses the dialog. An ad container in the layout, if present, is handed to the fragment to
 * fill before the content is set.
 */
package com.jallenia.tools.util

import android.annotation.SuppressLint
import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.jallenia.tools.R
import com.jallenia.tools.base.BaseFragment

/**
 * 对话框工具类
 */
// 对话框功能类
@SuppressLint("SetTextI18n")
object LibDialogHelper {

    // 权限设置功能实现
    fun showPerMissionLocationDialog(
        fragment: BaseFragment<*>,
        refuse: () -> Unit,
        agree: () -> Unit
    ): Dialog {
        val dialog = Dialog(fragment.requireActivity(), R.style.NormalDialogStyle)

        val contentView = LayoutInflater.from(fragment.requireActivity())
            .inflate(R.layout.dialog_permission_location, null)
        val ivClose = contentView.findViewById<View>(R.id.ivClose)
        // The close icon and the decline text both route to refuse, so the caller cannot tell them
        // apart.
        ivClose.setOnClickListener { view -> onCloseRefuseClick(dialog, refuse, view) }

        val tvNotAllow = contentView.findViewById<View>(R.id.tv_not_allow)
        tvNotAllow.setOnClickListener { view -> onNotAllowClick(dialog, refuse, view) }

        val tvAllow = contentView.findViewById<View>(R.id.tv_allow)
        tvAllow.setOnClickListener { view -> onAllowClick(dialog, agree, view) }

        // 广告代码
        val flAd = contentView.findViewById<FrameLayout>(R.id.fl_ad)
        // findViewById gives null when the inflated layout has no fl_ad view, and then no ad is
        // requested.
        if (flAd != null) {
            fragment.adStartFeed(flAd)
        }

        dialog.setContentView(contentView)
        // Attributes are set after setContentView. The dialog spans the full width, and its height
        // follows the content.
        val window = dialog.window
        if (window != null) {
            val layoutParams = window.attributes
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            window.attributes = layoutParams
        }
        // Cancelling by an outside tap or the back key closes the dialog without calling refuse or
        // agree.
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        dialog.show()
        return dialog
    }


    // 权限拒绝监听
    private fun onCloseRefuseClick(dialog: Dialog, refuse: () -> Unit, view: View) {
        // The callback runs while the dialog is still showing; dismissal follows.
        refuse()
        dialog.dismiss()
    }

    // 权限拒绝监听
    private fun onNotAllowClick(dialog: Dialog, refuse: () -> Unit, view: View) {
        refuse()
        dialog.dismiss()
    }

    // 权限允许监听
    private fun onAllowClick(dialog: Dialog, agree: () -> Unit, view: View) {
        agree()
        dialog.dismiss()
    }

}
