package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.hnjm.accelerator.R;

/**
 * 日历日期文本绘制类
 */
public final class CalendarTextView extends CalendarItemView {

    public CalendarTextView(Context context) {
        super(context);
        // Three dp converted to pixels; the month name is shifted left by this amount.
        textOffset = ScreenUtil.dipToPx(3.0F, context);
    }

    @Override
    public final void onDrawStart() {

    }

    @Override
    public final void onDrawEnd() {

    }

    public final int textOffset;

    @Override
    public final void drawWeekHeader(Canvas canvas, int week, int startX, int startY, int randomInt) {
        // week indexes the array directly, so it must be a valid 0-based index.
        final String dayName = getContext().getResources().getStringArray(R.array.year_view_week_string_array)[week];
        canvas.drawText(dayName, startX + randomInt / 2, startY + weekTextOffsetY, weekPaint);
    }

    /**
     * month is 1-based: month 1 reads the first entry of the name array.
     */
    @Override
    public final void drawMonthHeader(Canvas canvas, int month, int startX, int startY) {
        // Draw the month name.
        final String monthName = getContext().getResources().getStringArray(R.array.month_string_array)[month - 1];
        canvas.drawText(monthName, startX + cellWidth / 2 - textOffset, startY + monthTextOffsetY, monthPaint);
    }

    /**
     * If randomBool2 is set, only randomBool picks the paint (highlight or other-month) and
     * selected/current are ignored. Otherwise selected wins over current, and current uses
     * highlight or disabled depending on randomBool.
     */
    @Override
    public final void drawDay(Canvas canvas, CalendarItem randomView, int randomInt, int i, boolean randomBool, boolean randomBool2) {
        final float dayYOffset = i + dayTextOffsetY;
        final int dayX = randomInt + cellWidth / 2;
        final Paint dtPaint = highlightPaint;
        if (randomBool2) {
            canvas.drawText(String.valueOf(randomView.day), dayX, dayYOffset, randomBool ? dtPaint : otherMonthPaint);
        } else {
            final Paint normalPaint = this.normalPaint;
            final Paint selectedPaint = this.selectedPaint;
            if (randomBool) {
                canvas.drawText(String.valueOf(randomView.day), dayX, dayYOffset, randomView.selected ? selectedPaint : (randomView.current ? dtPaint : normalPaint));
            } else {
                canvas.drawText(String.valueOf(randomView.day), dayX, dayYOffset, randomView.selected ? selectedPaint : (randomView.current ? disabledPaint : normalPaint));
            }
        }
    }
}
