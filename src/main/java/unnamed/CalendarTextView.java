/*
 * Draws the text of a calendar grid: weekday column headers, month titles and day numbers, using
 * the paints and offsets held by CalendarItemView. Header names come from string-array resources.
 * drawDay picks one paint from the selection flag, the scheme flag and the item's selected and
 * current state.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;

import com.hnjm.accelerator.R;

/**
 * 日历日期文本绘制类
 */
public final class CalendarTextView extends CalendarItemView {

    public CalendarTextView(Context context) {
        super(context);
        // Horizontal nudge for month titles, computed once from 3.0 through ScreenUtil.dipToPx for
        // this context.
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
    public final void drawWeekHeader(Canvas canvas, int week, int startX, int startY, int width) {
        // week indexes the weekday array directly from zero, unlike month below.
        final String dayName = getContext().getResources().getStringArray(R.array.year_view_week_string_array)[week];
        canvas.drawText(dayName, startX + width / 2, startY + weekTextOffsetY, weekPaint);
    }

    @Override
    public final void drawMonthHeader(Canvas canvas, int month, int startX, int startY) {
        // Draw the month name.
        final String monthName = getContext().getResources().getStringArray(R.array.month_string_array)[month - 1];
        // month is one-based, so month 1 reads element 0; the anchor sits half a cell right of
        // startX, pulled back by textOffset.
        canvas.drawText(monthName, startX + cellWidth / 2 - textOffset, startY + monthTextOffsetY, monthPaint);
    }

    /**
     * If isSelected is set, only hasScheme picks the paint (highlight or other-month) and
     * selected/current are ignored. Otherwise selected wins over current, and current uses
     * highlight or disabled depending on hasScheme.
     */
    @Override
    public final void drawDay(Canvas canvas, CalendarItem item, int x, int y, boolean hasScheme, boolean isSelected) {
        final float dayYOffset = y + dayTextOffsetY;
        // Integer halving, so x 0 with cellWidth 45 gives an anchor of 22.
        final int dayX = x + cellWidth / 2;
        if (isSelected) {
            canvas.drawText(String.valueOf(item.day), dayX, dayYOffset, hasScheme ? highlightPaint : otherMonthPaint);
        } else {
            if (hasScheme) {
                canvas.drawText(String.valueOf(item.day), dayX, dayYOffset, item.selected ? selectedPaint : (item.current ? highlightPaint : normalPaint));
            } else {
                canvas.drawText(String.valueOf(item.day), dayX, dayYOffset, item.selected ? selectedPaint : (item.current ? disabledPaint : normalPaint));
            }
        }
    }
}
