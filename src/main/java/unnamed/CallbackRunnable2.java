package unnamed;

import android.app.Dialog;

import androidx.core.widget.ContentLoadingProgressBar;

import com.jallenia.accelerator.databinding.ActivityFeedbackBinding;
import com.jallenia.accelerator.event.AppChangedDataEvent;
import com.jallenia.accelerator.ui.activity.EditUserInfoActivity;
import com.jallenia.accelerator.ui.activity.FeedbackActivity;
import com.jallenia.accelerator.ui.activity.SetActivity;
import com.jallenia.accelerator.ui.activity.SplashActivity;
import com.jallenia.accelerator.ui.base.BaseFragment;
import com.google.android.exoplayer2.offline.DownloadHelper;
import com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Runs one of several deferred actions on {@code target}, selected by {@code kind}.
 */
public final class CallbackRunnable2 implements Runnable {
    /**
     * Selects the branch in run(); 8 and any value outside 0 to 7 fall to the default branch.
     */
    public final int kind;
    /**
     * Its runtime type must match what the chosen branch casts to, or run() throws
     * ClassCastException.
     */
    public final Object target;

    public CallbackRunnable2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ContentLoadingProgressBar.sbJCthk((ContentLoadingProgressBar) this.target);
                return;
            case 1:
                // No result yet means nothing is delivered and no listener is called.
                AsyncResult task = (AsyncResult) this.target;
                Result2 result = task.result;
                if (result == null) {
                    return;
                }
                Object value = result.value;
                if (value != null) {
                    // Listeners are copied and called while holding the task's lock, so callbacks
                    // run under it.
                    synchronized (task) {
                        ArrayList arrayList = new ArrayList(task.successListeners);
                        Iterator it = arrayList.iterator();
                        while (it.hasNext()) {
                            ((ResultCallback) it.next()).onResult(value);
                        }
                    }
                    return;
                }
                // A null value routes to the failure listeners, which receive the stored
                // exception.
                Throwable error = result.exception;
                synchronized (task) {
                    ArrayList arrayList2 = new ArrayList(task.failureListeners);
                    // With no failure listener the error is only logged, never rethrown.
                    if (arrayList2.isEmpty()) {
                        ErrorLogger.warning("Lottie encountered an error but no failure listener was added:", error);
                        return;
                    }
                    Iterator it2 = arrayList2.iterator();
                    while (it2.hasNext()) {
                        ((ResultCallback) it2.next()).onResult(error);
                    }
                    return;
                }
            case 2:
                EditUserInfoActivity editUserInfoActivity = (EditUserInfoActivity) this.target;
                // Cases 2 and 4 share this logout sequence. The dialog is dismissed and the shared
                // reference cleared before logout, so it is not dismissed twice later.
                Dialog dialog = Logger.dialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                Logger.dialog = null;
                UserManager.Companion.getInstance().logout();
                // Exactly one of two paths runs: disable the state, or post a changed-data event.
                if (StateManager.Companion.getInstance().enabled) {
                    StateManager.Companion.getInstance().setEnabled(false);
                } else {
                    EventDispatcher.getInstance().post(new AppChangedDataEvent(true));
                }
                editUserInfoActivity.showToast("\u9000\u51fa\u6210\u529f");
                editUserInfoActivity.onBackPressed();
                return;
            case 3:
                ActivityFeedbackBinding activityFeedbackBinding = (ActivityFeedbackBinding) this.target;
                int feedbackCode = FeedbackActivity.defaultRequestCode;
                activityFeedbackBinding.backImage.performClick();
                return;
            case 4:
                SetActivity setActivity = (SetActivity) this.target;
                Dialog dialog2 = Logger.dialog;
                if (dialog2 != null) {
                    dialog2.dismiss();
                }
                Logger.dialog = null;
                UserManager.Companion.getInstance().logout();
                if (StateManager.Companion.getInstance().enabled) {
                    StateManager.Companion.getInstance().setEnabled(false);
                } else {
                    EventDispatcher.getInstance().post(new AppChangedDataEvent(true));
                }
                setActivity.showToast("\u9000\u51fa\u6210\u529f");
                // Unlike case 2, this screen stays open and only refreshes its logout control.
                setActivity.updateLogoutVisibility();
                return;
            case 5:
                SplashActivity splashActivity = (SplashActivity) this.target;
                int splashState = SplashActivity.initialState;
                // Moves on to the home message after a 1000 ms delay.
                splashActivity.getMHandler().sendMessageDelayed(splashActivity.getMHandler().obtainMessage(splashActivity.msgGoHome), 1000);
                return;
            case 6:
                String str = (String) this.target;
                int fragmentValue = BaseFragment.defaultValue;
                ToastUtil.showToast(str);
                return;
            case 7:
                DownloadHelper.r2cra((DownloadHelper) this.target);
                return;
            default:
                // Any kind other than 0 to 7 lands here, so target must then be a
                // SphericalGLSurfaceView.
                SphericalGLSurfaceView.r2cra((SphericalGLSurfaceView) this.target);
                return;
        }
    }
}
