package unnamed;

import android.app.Dialog;

import androidx.activity.ComponentDialog;
import androidx.core.widget.ContentLoadingProgressBar;

import com.jallenia.accelerator.ui.activity.SetActivity;
import com.jallenia.accelerator.ui.base.BaseActivity;
import com.jallenia.ad.delegate.DelegateRewardVideo$showRewardAd$4;
import com.jallenia.startover_lib.redpacket.dialog.NewUserRedPacketDialog;
import com.jallenia.startover_lib.redpacket.dialog.QQClearDialog;
import com.jallenia.tools.weather.NewWeatherFragment;

/**
 * Runnable that casts target to the type the kind expects; a target of another type throws
 * ClassCastException.
 */
public final class ActionRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public ActionRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        final int kind = this.kind;
        final Object target2 = this.target;
        switch (kind) {
            // Any kind outside 0 to 5 treats the target as a ScheduledAction$Trigger and performs
            // its owner.
            default:
                ((ScheduledAction$Trigger) target2).this$0.perform();
                return;
            case 0:
                ComponentDialog.sbJCthk((ComponentDialog)target2);
                return;
            case 1:
                ContentLoadingProgressBar.r2cra((ContentLoadingProgressBar) target2);
                return;
            case 2:
                final SetActivity this$0;
                final BaseActivity baseActivity = this$0 = (SetActivity) target2;
                final String s = "this$0";
                Intrinsics.checkNotNullParameter((Object) this$0, s);
                final Dialog currentDialog;
                // The shared dialog is dismissed only when one is open, but the field is cleared
                // either way.
                if ((currentDialog = Logger.currentDialog) != null) {
                    currentDialog.dismiss();
                }
                Logger.currentDialog = null;
                // The toast is shown even when no dialog was open.
                baseActivity.showToast("\u6e05\u9664\u6210\u529f");
                return;
            case 3:
                final Function0 function0 = (Function0) target2;
                DelegateRewardVideo$showRewardAd$4.dispatchCallback(function0);
                return;
            case 4:
                // The target is cast to NewUserRedPacketDialog before it is used as a
                // QQClearDialog.
                final QQClearDialog dialog = (NewUserRedPacketDialog) target2;
                // dialogStyle is read here but not used.
                final int dialogStyle = NewUserRedPacketDialog.dialogStyle;
                Intrinsics.checkNotNullParameter((Object) dialog, "this$0");
                dialog.dismiss();
                return;
            case 5:
                final NewWeatherFragment newWeatherFragment = (NewWeatherFragment) target2;
                NewWeatherFragment.onDelayedRun(newWeatherFragment);
                return;
        }
    }
}
