/*
 * A click handler that runs onConfirm first and then dismisses the dialog.
 */
package unnamed

import android.app.Dialog
import android.view.View

class DialogConfirmAction(
    val onConfirm: () -> Unit,
    val dialog: Dialog
) : (View) -> Unit {
    override fun invoke(view: View) {
        onConfirm()
        dialog.dismiss()
    }
}
