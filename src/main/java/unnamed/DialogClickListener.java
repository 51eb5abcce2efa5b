/*
 * Handles a click on a dialog: kind 0 dismisses the held dialog after a null check, and every
 * other kind passes the dialog and the clicked view to RewardDialogUtils.dismissLunchTimeDialog.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.jallenia.tools.dialog.RewardDialogUtils;

public final class DialogClickListener implements View.OnClickListener {

    public final int kind;

    public final Dialog dialog;

    public DialogClickListener(Dialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(this.dialog, "$dialog");
                this.dialog.dismiss();
                break;
            default:
                RewardDialogUtils.dismissLunchTimeDialog(dialog, view);
                break;
        }
    }
}
