package unnamed

import android.app.Dialog
import android.view.View

/** The tryout dialog's close button: the dialog closes and the start-up goes on. */
class CloseClickListener(private val onClose: () -> Unit, private val dialog: Dialog) : (View) -> Unit {
    override fun invoke(view: View) {
        // Dismissed before onClose, so the next start-up step begins with the dialog gone.
        dialog.dismiss()
        onClose()
    }
}
