/*
 * Routes a dialog button click by its action code. Code 0 goes to CommonUtil.handleClick and any
 * other code goes to LibDialogHelper.onNotAllowClick. Each receives the dialog, the target and the
 * clicked view.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.jallenia.tools.util.CommonUtil;
import com.jallenia.tools.util.LibDialogHelper;

public final class DialogButtonClickListener implements View.OnClickListener {

    public final int action;
    public final DialogCallback target;
    public final Dialog dialog;

    public DialogButtonClickListener(DialogCallback target, Dialog dialog, int action) {
        this.action = action;
        this.target = target;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 is special; every other code, negative ones included, takes the default branch.
        switch (action) {
            case 0:
                CommonUtil.handleClick(dialog, target, view);
                return;
            default:
                LibDialogHelper.onNotAllowClick(dialog, target, view);
                return;
        }
    }
}
