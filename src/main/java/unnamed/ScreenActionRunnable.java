/*
 * Holds five unrelated actions in one Runnable. run casts target to the type that kind expects.
 * Kinds 2 and 4 share a logout sequence and differ only in their last step. Kind 3 clicks a back
 * image, kind 5 schedules a delayed go-home message, and kind 6 shows a toast.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;

import android.app.Dialog;

import com.jallenia.accelerator.databinding.ActivityFeedbackBinding;
import com.jallenia.accelerator.event.AppChangedDataEvent;
import com.jallenia.accelerator.ui.activity.EditUserInfoActivity;
import com.jallenia.accelerator.ui.activity.SetActivity;
import com.jallenia.accelerator.ui.activity.SplashActivity;


/**
 * Runs one of several deferred actions on {@code target}, selected by {@code kind}.
 */
public final class ScreenActionRunnable implements Runnable {
    /**
     * Selects the branch in run(); a kind outside 2 to 6 does nothing.
     */
    public final int kind;
    /**
     * Its type must match kind: EditUserInfoActivity for 2, ActivityFeedbackBinding for 3,
     * SetActivity for 4, SplashActivity for 5, String for 6. A mismatch throws ClassCastException
     * in run.
     */
    public final Object target;

    public ScreenActionRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 2:
                EditUserInfoActivity editUserInfoActivity = (EditUserInfoActivity) this.target;
                // The shared Logger.dialog is dismissed if present, then cleared so it is not
                // dismissed twice.
                Dialog dialog = Logger.dialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                Logger.dialog = null;
                UserManager.Companion.getInstance().logout();
                // If StateManager's enabled flag is set, it is only cleared.
                // AppChangedDataEvent(true) is posted on the default EventBus only when the flag
                // was already false.
                if (StateManager.Companion.getInstance().enabled) {
                    StateManager.Companion.getInstance().enabled = false;
                } else {
                    EventBus.getDefault().post(new AppChangedDataEvent(true));
                }
                editUserInfoActivity.showToast("\u9000\u51fa\u6210\u529f");
                // This screen closes after logout, whereas kind 4 stays open and refreshes its
                // logout visibility.
                editUserInfoActivity.onBackPressed();
                return;
            case 3:
                ActivityFeedbackBinding activityFeedbackBinding = (ActivityFeedbackBinding) this.target;
                // performClick runs the back image's click listener as a tap would.
                activityFeedbackBinding.backImage.performClick();
                return;
            case 4:
                SetActivity setActivity = (SetActivity) this.target;
                Dialog shownDialog = Logger.dialog;
                if (shownDialog != null) {
                    shownDialog.dismiss();
                }
                Logger.dialog = null;
                UserManager.Companion.getInstance().logout();
                if (StateManager.Companion.getInstance().enabled) {
                    StateManager.Companion.getInstance().enabled = false;
                } else {
                    EventBus.getDefault().post(new AppChangedDataEvent(true));
                }
                setActivity.showToast("\u9000\u51fa\u6210\u529f");
                setActivity.updateLogoutVisibility();
                return;
            case 5:
                SplashActivity splashActivity = (SplashActivity) this.target;
                // Sends a msgGoHome message to the activity's handler after 1000 ms.
                splashActivity.getMHandler().sendMessageDelayed(splashActivity.getMHandler().obtainMessage(splashActivity.msgGoHome), 1000);
                return;
            case 6:
                String message = (String) this.target;
                ToastUtil.show(message);
                return;
        }
    }
}
