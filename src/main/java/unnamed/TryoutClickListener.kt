package unnamed

import android.app.Dialog
import android.view.View

/** The tryout dialog's accept button: runs the tryout on the dialog. */
class TryoutClickListener(private val onTryout: Dialog.() -> Unit, private val dialog: Dialog) : (View) -> Unit {
    override fun invoke(view: View) {
        // The clicked view is ignored; the action gets only the dialog.
        dialog.onTryout()
    }
}
