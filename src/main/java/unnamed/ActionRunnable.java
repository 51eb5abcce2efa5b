/*
 * Runs one of two UI actions, chosen by kind, on values captured at construction. Kind 0 steps a
 * countdown held in an IntHolder down by one; at zero it shows the dialog's close button and
 * cancels both the TimerTask and its Timer. Kind 2 dismisses and clears the shared Logger.dialog,
 * then shows a toast on a SetActivity. The two-argument constructor fills only the first slot,
 * which suits kind 2.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.app.Dialog;
import android.view.View;

import com.jallenia.accelerator.databinding.DialogFreeTryoutBinding;
import com.jallenia.accelerator.ui.activity.SetActivity;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Runs the captured action chosen by kind; the four slots are cast to the types that
 * branch expects, so a mismatched slot throws ClassCastException.
 */
public final class ActionRunnable implements Runnable {
    /**
     * Kinds other than 0 and 2 match no case, so run returns without doing anything.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public ActionRunnable(
            Object first,
            Object second,
            Object third,
            Object fourth,
            int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    public ActionRunnable(Object target, int kind) {
        this(target, null, null, null, kind);
    }

    @Override
    public final void run() {
        // kind selects which captured action this runnable performs
        switch (kind) {
            case 0: {
                IntHolder num = (IntHolder) first;
                DialogFreeTryoutBinding binding = (DialogFreeTryoutBinding) second;
                TimerTask task = (CountdownTask) third;
                Timer dialogTimer = (Timer) fourth;

                // Each check throws NullPointerException for a null slot, so kind 0 needs all four
                // slots set.
                Intrinsics.checkNotNullParameter(num, "$num");
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                Intrinsics.checkNotNullParameter(task, "this$0");
                Intrinsics.checkNotNullParameter(dialogTimer, "$dialogTimer");
                // Example: starting at 3, the third run takes the value to 0 and shows the close
                // button; a value already at 0 or below goes negative and never matches.
                num.value--;
                if (num.value == 0) {
                    // 倒计时结束，显示关闭按钮，并取消定时器
                    binding.ivClose.setVisibility(View.VISIBLE);
                    task.cancel();
                    // 通知任何当前的任务（如果有）再执行完后终止执行
                    dialogTimer.cancel();
                }
                break;
            }
            case 2: {
                final SetActivity activity = (SetActivity) first;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                final Dialog currentDialog;
                // Read once into a local so dismiss acts on the same value the null check saw.
                if ((currentDialog = Logger.dialog) != null) {
                    currentDialog.dismiss();
                }
                Logger.dialog = null;
                activity.showToast("\u6e05\u9664\u6210\u529f");
                break;
            }
        }
    }
}
