package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.haibin.calendarview.CalendarView;

/**
 * Makes the calendar view's inner view visible again when the animation ends.
 */
public final class CalendarViewAnimatorListener extends AnimatorListenerAdapter {

    /**
     * {@link CalendarView}
     */
    public final CalendarView calendarView;

    public CalendarViewAnimatorListener(CalendarView calendarView) {
        this.calendarView = calendarView;
    }

    /**
     * Only the end of the animation is handled. Start, cancel and repeat keep the adapter's empty
     * behaviour.
     */
    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        calendarView.GZh.setVisibility(View.VISIBLE);
    }
}
