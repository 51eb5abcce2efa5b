/*
 * Click listener that passes the dialog, its callback owner and the clicked view to one of two
 * static handlers. The mode field, fixed by which constructor is used, picks the handler.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.jallenia.ad.activity.RewardVideoActivity;
import com.jallenia.tools.util.CommonUtil;

public final class DialogCallbackClickListener implements View.OnClickListener {

    public final int mode;
    public final Dialog dialog;
    public final DialogCallback owner;

    /**
     * Owner-first argument order sets mode 1, which routes clicks to CommonUtil.
     */
    public DialogCallbackClickListener(DialogCallback owner, Dialog dialog) {
        this.mode = 1;
        this.owner = owner;
        this.dialog = dialog;
    }

    /**
     * Dialog-first argument order sets mode 0, which routes clicks to RewardVideoActivity.
     */
    public DialogCallbackClickListener(Dialog dialog, DialogCallback owner) {
        this.mode = 0;
        this.dialog = dialog;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                RewardVideoActivity.onDialogClick(dialog, owner, view);
                return;
            // Any mode other than 0 lands here.
            default:
                CommonUtil.onDialogClick(dialog, owner, view);
                return;
        }
    }
}
