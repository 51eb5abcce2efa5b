/*
 * Runs one action on data chosen by type: 0 invalidates an activity's menu, 1 invokes an Action, 2
 * dismisses a NewUserRedPacketRewardDialog, and any other value passes a DashMediaSource to
 * DashMediaSource.sbJCthk. data must be of the type its case casts to, or run throws
 * ClassCastException.
 */
package unnamed;

import androidx.activity.ComponentActivity;

import com.jallenia.startover_lib.redpacket.dialog.NewUserRedPacketRewardDialog;
import com.google.android.exoplayer2.source.dash.DashMediaSource;

public final class TaskRunnable implements Runnable {

    /**
     * 任务类型
     */
    public final int type;
    public final Object data;

    public TaskRunnable(Object data, int type) {
        this.type = type;
        this.data = data;
    }

    @Override
    public void run() {
        switch (type) {
            case 1:
                Action onClose = (Action) data;
                onClose.invoke();
                break;
            case 2:
                NewUserRedPacketRewardDialog dialog = (NewUserRedPacketRewardDialog) data;
                dialog.dismiss();
                break;
            case 0:
                ComponentActivity activity = (ComponentActivity) data;
                activity.invalidateMenu();
                break;
            default:
                DashMediaSource.sbJCthk((DashMediaSource) this.data);
        }
    }
}
