/*
 * Shows one of three loading dialogs from a single shared slot, and closes it. The text variant
 * shows a message, and the other two play an animation. Each show call inflates a fresh view,
 * dismisses whatever the slot holds, then builds a new dialog on the given context and stores it.
 * The text variant can be cancelled with the back key, while the animated ones stay until
 * closeDialog or another show call. No variant closes on an outside tap.
 */
package com.jallenia.tools.util

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.jallenia.tools.R

/**
 * 加载框工具类
 */
object LibLoadingUtils {

    /**
     * Only one dialog is tracked. Each show call dismisses the earlier one before replacing it, so
     * closeDialog reaches the one on screen.
     */
    private  var dialog: Dialog? = null

    /**
     * 显示加载框1
     */
    fun showLoadingDialog(context: Context, msg: String = "加载中...") {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_loading1, null)
        val tipTextView: TextView = view.findViewById(R.id.tipTextView)
        tipTextView.text = msg

        // The dismiss is called whether or not the stored dialog is still showing, for example
        // after a back-key cancel.
        dialog?.dismiss()
        // After a back-key cancel the slot still references this dialog until the next show or
        // closeDialog.
        dialog = Dialog(context, R.style.MyLoadingDialogStyle).apply {
            setCancelable(true)
        }
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setContentView(view)
        dialog?.show()
    }

    /**
     * 显示加载框2加载中。。。。
     */
    fun showVideoLoadingDialog(context: Context) {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_loading2, null)
        val ivTurn = view.findViewById<LottieAnimationView>(R.id.iv_turn)
        // The animation is started before the dialog is created or shown.
        ivTurn.playAnimation()
        dialog?.dismiss()
        dialog = Dialog(context, R.style.MyLoadingDialogStyle).apply {
            setCancelable(false)
        }
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setContentView(view)
        // With a null window the dialog keeps its style's default size. Otherwise it covers the
        // whole screen with its content centred.
        val dialogWindow: Window? = dialog?.window
        if (dialogWindow != null) {
            val lp = dialogWindow.attributes
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT
            dialogWindow.setGravity(Gravity.CENTER)
            dialogWindow.attributes = lp
        }
        dialog?.show()
    }
    /**
     * This matches the video variant step for step, but uses the dialog_loading3 layout.
     */
    fun showAudioLoadingDialog(context: Context) {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_loading3, null)
        val ivTurn = view.findViewById<LottieAnimationView>(R.id.iv_turn)
        ivTurn.playAnimation()
        dialog?.dismiss()
        dialog = Dialog(context, R.style.MyLoadingDialogStyle).apply {
            setCancelable(false)
        }
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setContentView(view)
        val dialogWindow: Window? = dialog?.window
        if (dialogWindow != null) {
            val lp = dialogWindow.attributes
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT
            dialogWindow.setGravity(Gravity.CENTER)
            dialogWindow.attributes = lp
        }
        dialog?.show()
    }
    fun closeDialog(){
        // Clearing the slot stops the object from holding the dialog, and through it the context
        // it was built on.
        dialog?.dismiss()
        dialog = null
    }
}
