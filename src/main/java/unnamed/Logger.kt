package unnamed

import android.app.Activity
import android.app.Dialog
import android.app.ProgressDialog
import android.util.Log

object Logger {
    /** The dialog the app shows over a screen while it works: a loading or a confirm dialog. */
    @JvmField
    var dialog: Dialog? = null

    /**
     * The backend's answers need no decoding in this build: an empty result makes the converter
     * parse the body as it came.
     */
    fun decode(body: String): String = ""

    fun log(activity: Activity, message: String) {
        Log.i(activity.javaClass.simpleName, message)
    }

    @Suppress("DEPRECATION")
    fun showLoading(activity: Activity, message: String) {
        // The previous dialog is dismissed first so only one is shown and tracked. The new one is
        // indeterminate and cannot be cancelled.
        dialog?.dismiss()
        dialog = ProgressDialog.show(activity, null, message, true, false)
    }
}
