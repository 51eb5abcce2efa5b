/*
 * Handles back-button clicks for two screens, chosen by type: each case casts the stored target to
 * that screen and calls its onBackPressed.
 */
package unnamed;

import android.view.View;

import com.jallenia.accelerator.ui.activity.AboutActivity;
import com.jallenia.accelerator.ui.activity.FeedbackActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * 根据 type 将点击事件分发给对应的目标对象。
 */
public final class ScreenBackClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    /**
     * Target must match type: 0 needs an AboutActivity, 1 a FeedbackActivity, or the cast throws
     * ClassCastException.
     */
    public ScreenBackClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Any other type matches no case, so the click does nothing.
        switch (this.type) {
            case 0: {
                AboutActivity activity = (AboutActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.onBackPressed();
                return;
            }
            case 1: {
                FeedbackActivity activity = (FeedbackActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.onBackPressed();
                return;
            }
        }
    }
}
