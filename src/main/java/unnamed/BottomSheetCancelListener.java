/*
 * Click listener that cancels the bottom sheet dialog when it is cancelable, showing, and allowed
 * to close on outside touch.
 */
package unnamed;

import android.content.res.TypedArray;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class BottomSheetCancelListener implements View.OnClickListener {
    public final BottomSheetDialog dialog;

    @Override
    public final void onClick(View v) {
        if (this.dialog.cancelable && this.dialog.isShowing()) {
            // The theme value is read only on the first qualifying click, and the Set flag caches
            // it for later clicks.
            if (!this.dialog.canceledOnTouchOutsideSet) {
                TypedArray array = this.dialog.getContext().obtainStyledAttributes(new int[]{android.R.attr.windowCloseOnTouchOutside});
                // Defaults to true when the theme leaves windowCloseOnTouchOutside undefined.
                this.dialog.canceledOnTouchOutside = array.getBoolean(0, true);
                array.recycle();
                this.dialog.canceledOnTouchOutsideSet = true;
            }

            if (this.dialog.canceledOnTouchOutside) {
                this.dialog.cancel();
            }
        }

    }

    public BottomSheetCancelListener(BottomSheetDialog dialog) {
        this.dialog = dialog;
    }
}
