/*
 * Click listener for a dialog button that runs a confirm action, chosen by kind: it may invoke the
 * action and dismiss the dialog itself, or pass the dialog, action and clicked view to a helper.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.jallenia.ad.localfeed.LocalFeedManager;
import com.jallenia.tools.dialog.RewardDialogUtils;
import com.jallenia.tools.util.CommonUtil;

public final class DialogConfirmClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final Function0 onConfirm;
    public final int kind;

    public DialogConfirmClickListener(Function0 onConfirm, Dialog dialog, int kind) {
        this.kind = kind;
        this.onConfirm = onConfirm;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Kinds other than 0, 1 and 2 go to the CommonUtil handler.
        switch (kind) {
            default:
                CommonUtil.onDialogButtonClick(dialog, onConfirm, view);
                return;
            case 0:
                Intrinsics.checkNotNullParameter(onConfirm, "$onConfirm");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                // The action runs before dismiss, so it still sees the dialog showing.
                onConfirm.invoke();
                dialog.dismiss();
                return;
            case 1:
                LocalFeedManager.onDialogClick(dialog, onConfirm, view);
                return;
            case 2:
                RewardDialogUtils.confirmRewardDialog(dialog, onConfirm, view);
                return;
        }
    }

    /**
     * Two-argument form always selects kind 1, the LocalFeedManager handler.
     */
    public DialogConfirmClickListener(Dialog dialog, Function0 onConfirm) {
        this.kind = 1;
        this.dialog = dialog;
        this.onConfirm = onConfirm;
    }
}
