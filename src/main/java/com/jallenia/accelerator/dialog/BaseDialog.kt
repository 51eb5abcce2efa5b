/*
 * Hosts a layout in a full-screen, title-less DialogFragment with a transparent background and a
 * top-anchored window, and records whether it is shown. The layout comes from layoutId or, when
 * that is 0, from the Int stored under "ID_LAYOUT_SAVE_KEY" in the arguments. The lifecycle runs
 * in order: onCreate sets the style, onCreateDialog adds back-key handling, onCreateView inflates
 * into rootView, onStart sizes the window, and onViewCreated sets immersive bars and then calls
 * onViewReady for subclasses. Each show variant sets shown, and both dismiss paths clear it.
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
import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.jallenia.tools.R
import com.gyf.immersionbar.ImmersionBar

open class BaseDialog() : DialogFragment() {
     /**
      * 0 means no layout was given; onCreateView then falls back to the arguments and stores what
      * it finds here.
      */
     var layoutId:Int = 0 //需要填充的布局

    /**
     * Instances built through this constructor show the layout passed in.
     */
    constructor(@LayoutRes layoutRes:Int) : this() {
        this.layoutId = layoutRes
    }

    /**
     * Whether the dialog has been shown and not dismissed since.
     */
    protected var shown = false
    val isShown get() = shown

    /**
     * The root view of the dialog.
     */
    protected var rootView: View? = null
    /**
     * Dismiss the dialog.
     */
    final override fun dismiss() {
        // Delegating to dismissAllowingStateLoss means a dismiss after the host's state was saved
        // does not throw; that method clears the flag too.
        shown = false
        dismissAllowingStateLoss()
    }

    /**
     * Dismiss the dialog allowing state loss.
     */
    final override fun dismissAllowingStateLoss() {
        shown = false
        super.dismissAllowingStateLoss()
    }

    val animated = true

    /**
     * Set the dialog style.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the theme is in place before onCreateDialog builds the dialog.
        setStyle(STYLE_NO_TITLE, R.style.Dialog_FullScreen)
    }

    /**
     * Create the dialog and dismiss it on back when it is cancelable.
     */
    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnKeyListener(object : DialogInterface.OnKeyListener {
            override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent): Boolean {
                // Consumes back only when cancelable, dismissing through this class so shown is
                // cleared; otherwise the key passes through unhandled.
                if (keyCode == KeyEvent.KEYCODE_BACK && isCancelable) {
                    this@BaseDialog.dismiss()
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
                // Example: if layoutId is 0 and the arguments hold a layout id under this key,
                // that becomes the layout; with no arguments the ?. call gives null and layoutId
                // stays 0.
                val layoutId = arguments?.getInt("ID_LAYOUT_SAVE_KEY", 0)
                if (layoutId != null) {
                    this.layoutId = layoutId
                }
            }
            // If it is still 0, rootView stays null and the fragment has no view, so onViewCreated
            // and onViewReady are never reached.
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
     * Initialize the dialog view.
     */
    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ImmersionBar.with(this)
            .fullScreen(true)
            .statusBarColor(android.R.color.transparent)
            .init()
        // The !! holds because the fragment calls onViewCreated only after onCreateView returned a
        // view.
        onViewReady(rootView!!)
    }

    /**
     * Called with the root view once it has been created.
     */
    open fun onViewReady(view: View) {}

    /**
     * Show the dialog.
     */
    final override fun show(manager: FragmentManager, tag: String?) {
        shown = true
        // Sets DialogFragment's private flags by reflection, marking it not dismissed and shown by
        // this instance, then adds it with commitAllowingStateLoss rather than a plain commit; a
        // missing or inaccessible field only prints a stack trace, and the add still proceeds.
        try {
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
        shown = true
        super.showNow(manager, tag)
    }

    /**
     * Show the dialog.
     */
    final override fun show(transaction: FragmentTransaction, tag: String?): Int {
        shown = true
        return super.show(transaction, tag)
    }
}
