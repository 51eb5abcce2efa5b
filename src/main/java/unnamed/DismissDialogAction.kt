/*
 * On selection, dismisses the dialog and then shows the bottom sheet unless it is already showing;
 * the position is ignored.
 */
package unnamed

import android.app.Dialog
import com.jallenia.accelerator.dialog.MyBottomSheetDialog

class DismissDialogAction(val dialog: Dialog, val sheet: MyBottomSheetDialog) :
    Lambda<Unit>(1), Function1<Int, Unit> {

    override fun invoke(position: Int): Unit {
        dialog.dismiss()
        if (!sheet.isShowing) {
            sheet.show()
        }
        return Unit
    }
}
