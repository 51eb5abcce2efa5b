/*
 * Adapts a Kotlin Function1 to the pickerview OnTimeSelectListener: the selected Date goes to the
 * callback and the View is dropped.
 */
package unnamed;

import android.view.View;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Date;

import kotlin.jvm.functions.Function1;

public final class DateSelectListener implements OnTimeSelectListener {
    public final Function1 callback;

    public DateSelectListener(Function1 callback) {
        this.callback = callback;
    }

    @Override // com.bigkoo.pickerview.listener.OnTimeSelectListener
    public final void onTimeSelect(Date date, View v) {
        this.callback.invoke(date);
    }

}
