/*
 * Presents an arguments-supplied layout in a full-screen, title-less DialogFragment with a
 * transparent background, anchored at the top of the screen. Because layoutId is private and
 * starts at 0, the layout can only come from the Int stored under "ID_LAYOUT_SAVE_KEY" in the
 * arguments. The lifecycle runs in order: onCreate sets the style, onCreateDialog sets
 * outside-touch and back handling, onCreateView inflates the layout, onStart sizes the window, and
 * onViewCreated sets immersive bars. Unlike BaseDialog, it keeps no shown flag and offers no
 * view-ready hook.
 */
package com.jallenia.accelerator.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.jallenia.tools.R
import com.gyf.immersionbar.ImmersionBar

open class QQClearDialog : DialogFragment() {
     private var layoutId = 0 //需要填充的布局

    /**
     * The root view of the dialog.
     */
    private var rootView: View? = null
    /**
     * Dismiss the dialog.
     */
    final override fun dismiss() {
        // Routing through dismissAllowingStateLoss means dismissing after the host's state was
        // saved does not throw.
        dismissAllowingStateLoss()
    }

    /**
     * Dismiss the dialog allowing state loss.
     */
    final override fun dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss()
    }

    private val animated = true

    /**
     * Set the dialog style.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set here so the theme is in place before onCreateDialog builds the dialog.
        setStyle(STYLE_NO_TITLE, R.style.Dialog_FullScreen)
    }

    /**
     * Create the dialog and dismiss it on back when it is cancelable.
     */
    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        // isCancelable is read once, when the dialog is built, so outside-touch dismissal follows
        // the cancelable setting at that moment.
        dialog.setCanceledOnTouchOutside(isCancelable)//设置点击空白区域消失
        dialog.setOnKeyListener(object : DialogInterface.OnKeyListener {
            override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent): Boolean {
                // Consumes back only when cancelable, dismissing through this class; otherwise the
                // key passes through.
                if (keyCode == KeyEvent.KEYCODE_BACK && isCancelable) {
                    this@QQClearDialog.dismiss()
                    return true
                }
                return false
            }
        })
        return dialog
    }

    /**
     * Inflate the dialog layout.
     */
    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = super.onCreateView(inflater, container, savedInstanceState)
        if (rootView == null) {
            if (layoutId == 0) {
                // Example: arguments holding a layout id under this key make that the layout; with
                // no arguments the ?. call gives null and layoutId stays 0, so no view is inflated
                // and onViewCreated is not called.
                val layoutId = arguments?.getInt("ID_LAYOUT_SAVE_KEY", 0)
                if (layoutId != null) {
                    this.layoutId = layoutId
                }
            }
            if (layoutId != 0) {
                rootView = inflater.inflate(layoutId, container, false)
            }
        }
        return rootView
    }

    /**
     * Set the dialog parameters.
     */
    final override fun onStart() {
        super.onStart()
        val window = dialog?.window
        if (window != null) {
            window.decorView.setPadding(0, 0, 0, 0)
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val layoutParams = window.attributes
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT
            layoutParams.gravity = Gravity.TOP
            // animated is a fixed true, so the input-method animation is always used.
            layoutParams.windowAnimations = if (animated) {
                android.R.style.Animation_InputMethod
            } else {
                -1
            }
            window.attributes = layoutParams
        }
    }

    /**
     * Initialize the  QQ clear dialog view.
     */
    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Applied once the view exists, making the status bar transparent over the full-screen
        // content.
        ImmersionBar.with(this)
            .fullScreen(true)
            .statusBarColor(android.R.color.transparent)
            .init()
        val rootView = rootView!!
    }


    /**
     * Show the dialog.
     */
    final override fun show(manager: FragmentManager, tag: String?) {
        try {
            // Marks the fragment as not dismissed and shown by this instance through private
            // DialogFragment fields, then adds it with commitAllowingStateLoss; if a field is
            // missing or inaccessible, the error is only printed and the add still proceeds.
            val mDismissed = DialogFragment::class.java.getDeclaredField("mDismissed")
            mDismissed.isAccessible = true
            mDismissed[this] = false
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }

        try {
            val mShownByMe = DialogFragment::class.java.getDeclaredField("mShownByMe")
            mShownByMe.isAccessible = true
            mShownByMe[this] = true
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }

        val fragmentTransaction = manager.beginTransaction()
        fragmentTransaction.add(this, tag)
        fragmentTransaction.commitAllowingStateLoss()

    }

    /**
     * Show the dialog.
     */
    final override fun showNow(manager: FragmentManager, tag: String?) {
        super.showNow(manager, tag)
    }

    /**
     * Show the dialog.
     */
    final override fun show(transaction: FragmentTransaction, tag: String?): Int {
        return super.show(transaction, tag)
    }
}
