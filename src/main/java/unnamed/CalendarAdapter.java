/*
 * Supplies a RecyclerView adapter over SizePair items with public item width, height and an Hk
 * listener, plus a view holder that keeps its CalendarItemView and passes the given Hk to the
 * view's setup once, while the holder is being built.
 */
package unnamed;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

public final class CalendarAdapter extends com.haibin.calendarview.r2cra<SizePair> {

    public int itemHeight;

    public com.haibin.calendarview.Hk listener;

    public int itemWidth;

    public static final class CalendarViewHolder extends RecyclerView.ViewHolder {

        public final CalendarItemView view;

        public CalendarViewHolder(CalendarItemView calendarItemView, com.haibin.calendarview.Hk style) {
            super(calendarItemView);
            this.view = calendarItemView;
            calendarItemView.setup(style);
        }
    }

    public CalendarAdapter(Context context) {
        super(context);
    }
}
