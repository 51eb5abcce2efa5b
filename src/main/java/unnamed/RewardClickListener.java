/*
 * Click listener that passes the clicked view, with the stored activity, reward callback, text
 * view and two views, to one of two RewardDialogUtils gold handlers chosen by a mode fixed at
 * construction.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.jallenia.tools.base.BaseLibActivity;
import com.jallenia.tools.dialog.RewardDialogUtils;

public final class RewardClickListener implements View.OnClickListener {
    /**
     * 0 selects the reward-gold handler; every other value, negatives included, selects the
     * lunch-time handler.
     */
    public final int mode;
    public final BaseLibActivity activity;
    public final RewardCallback rewardState;
    public final TextView textView;
    public final View firstView;
    public final View secondView;

    @Override
    public final void onClick(View v) {
        // mode 0 handles the reward gold, any other mode the lunch-time gold
        switch (this.mode) {
            case 0:
                RewardDialogUtils.makeupRewardGold(activity, rewardState, textView, firstView, secondView, v);
                break;
            default:
                RewardDialogUtils.makeupLunchTimeGoldD(activity, rewardState, textView, firstView, secondView, v);
        }

    }

    /**
     * Mode is the last constructor argument even though it is assigned first, so callers must
     * follow this argument order.
     */
    public RewardClickListener(BaseLibActivity activity, RewardCallback rewardState, TextView textView, View firstView, View secondView, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.rewardState = rewardState;
        this.textView = textView;
        this.firstView = firstView;
        this.secondView = secondView;
    }
}
