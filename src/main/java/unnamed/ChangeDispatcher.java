package unnamed;

import androidx.lifecycle.Observer;

import com.jallenia.accelerator.ui.activity.EditUserMobileActivity;
import com.jallenia.accelerator.ui.activity.VipActivity;
import com.jallenia.accelerator.ui.fragment.HomeRankFragment;
import com.jallenia.accelerator.ui.fragment.HomeTypeFragment;

/**
 * The selector only picks which class's static field is read. Every branch, unknown selectors
 * included, passes callback to mHm3.kwDoqe5 with "$tmp0" and then invokes it with the changed
 * value.
 */
public final class ChangeDispatcher implements Observer {
    public final ty6 callback;
    public final int selector;

    public ChangeDispatcher(int selector, ty6 callback) {
        this.selector = selector;
        this.callback = callback;
    }

    @Override
    public void onChanged(Object it) {
        switch (selector) {
            case 0:
                int zeroFlag = EditUserMobileActivity.zeroFlag;
                ty6 tmp0 = callback;
                mHm3.kwDoqe5(tmp0, "$tmp0");
                tmp0.invoke(it);
                break;
            case 1:
                int defaultState0 = VipActivity.DEFAULT_STATE;
                ty6 tmp01 = callback;
                mHm3.kwDoqe5(tmp01, "$tmp0");
                tmp01.invoke(it);
                break;
            case 2:
                int defaultPosition0 = HomeRankFragment.DEFAULT_POSITION;
                ty6 tmp02 = callback;
                mHm3.kwDoqe5(tmp02, "$tmp0");
                tmp02.invoke(it);
                break;
            default:
                int defaultPosition1 = HomeTypeFragment.DEFAULT_POSITION;
                ty6 tmp03 = callback;
                mHm3.kwDoqe5(tmp03, "$tmp0");
                tmp03.invoke(it);
                break;
        }
    }
}
