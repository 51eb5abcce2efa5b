package unnamed;

import androidx.lifecycle.Observer;

import com.jallenia.accelerator.ui.activity.CancelAccountActivity;
import com.jallenia.accelerator.ui.activity.LoginActivity;
import com.jallenia.accelerator.ui.activity.SearchGameActivity;
import com.jallenia.accelerator.ui.fragment.FeaturedFragment;
import com.jallenia.accelerator.ui.fragment.SpeedFragment;

/**
 * Forwards every LiveData change to one handler; caseIndex selects which screen's branch runs.
 */
public final class LiveDataObserver implements Observer {
    public final int caseIndex;
    public final ty6 handler;

    public LiveDataObserver(int caseIndex, ty6 handler) {
        this.caseIndex = caseIndex;
        this.handler = handler;
    }

    @Override
    public final void onChanged(Object value) {
        // Reads both fields into locals once, so the switch works on stable values for the whole
        // call.
        int caseIndex = this.caseIndex;
        ty6 handler = this.handler;
        // Every branch forwards the value to the handler the same way and differs only in the
        // static it reads from its own screen class.
        switch (caseIndex) {
            case 0: {
                int REQUEST_CODE = CancelAccountActivity.REQUEST_CODE;
                mHm3.kwDoqe5(handler, "$tmp0");
                handler.invoke(value);
                return;
            }
            case 1: {
                int DEFAULT_CODE = LoginActivity.DEFAULT_CODE;
                mHm3.kwDoqe5(handler, "$tmp0");
                handler.invoke(value);
                return;
            }
            case 2: {
                int initialZero = SearchGameActivity.initialZero;
                mHm3.kwDoqe5(handler, "$tmp0");
                handler.invoke(value);
                return;
            }
            case 3: {
                int INITIAL_INDEX = FeaturedFragment.INITIAL_INDEX;
                mHm3.kwDoqe5(handler, "$tmp0");
                handler.invoke(value);
                return;
            }
            // Any index other than 0 to 3, including a negative one, falls through to this branch.
            default: {
                int defaultIndex = SpeedFragment.defaultIndex;
                mHm3.kwDoqe5(handler, "$tmp0");
                handler.invoke(value);
                return;
            }
        }
    }
}
