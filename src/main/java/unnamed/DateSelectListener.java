package unnamed;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

/**
 * Keeps a callback for the picker to call when a time is selected.
 */
public final class DateSelectListener implements OnTimeSelectListener {
    public final Function1 callback;

    public DateSelectListener(Function1 callback) {
        this.callback = callback;
    }

}
