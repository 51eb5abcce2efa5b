/*
 * A click handler that dismisses the given bottom-sheet dialog, whatever view was clicked.
 */
package unnamed

import android.view.View
import com.jallenia.accelerator.dialog.MyBottomSheetDialog

class DialogCloseClickListener(val dialog: MyBottomSheetDialog) : (View) -> Unit {
    override fun invoke(view: View) {
        dialog.dismiss()
    }
}
