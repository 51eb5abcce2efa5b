/*
 * Draws a seven-column calendar month grid on a canvas and leaves the look of each cell to
 * subclasses. setup copies text sizes and colours from the style object into the shared paints.
 * updateLayout then fixes the view height, a row height for six rows and the text baselines, and
 * requests a redraw. onDraw lays out the week title, an optional week bar and the day cells, and
 * calls the abstract hooks for each. setup must run with a non-null style before either of the
 * others, and items, rowCount, gapHeight and topOffset are public fields this class reads but
 * never assigns.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import java.util.ArrayList;

public abstract class CalendarItemView extends View {
    public com.haibin.calendarview.Hk style;
    public final Paint textPaint = new Paint();
    public final Paint secondaryTextPaint = new Paint();
    /**
     * Its colour is reset for each scheme cell in onDraw just before drawSchemeBackground, so
     * subclasses read the current scheme colour from it rather than from setup.
     */
    public final Paint circlePaint;
    public final Paint monthPaint;
    public final Paint schemePaint;
    public final Paint holidayPaint;
    public final Paint lunarPaint;
    public final Paint weekPaint;
    public ArrayList items;
    public int gapHeight;
    public int rowHeight;
    public int cellWidth;
    public int rightPadding;
    public int rowCount;
    public int topOffset;
    public float solarBaseline;
    public float lunarBaseline;
    public float weekBaseline;

    public CalendarItemView(Context context) {
        super(context, null);
        Paint paint6 = new Paint();
        Paint paint7 = new Paint();
        Paint paint8 = new Paint();
        Paint paint9 = new Paint();
        circlePaint = new Paint();
        Paint paint10 = new Paint();
        monthPaint = new Paint();
        schemePaint = new Paint();
        holidayPaint = new Paint();
        Paint paint11 = new Paint();
        lunarPaint = new Paint();
        weekPaint = new Paint();
        this.textPaint.setAntiAlias(true);
        this.textPaint.setTextAlign(Paint.Align.CENTER);
        this.textPaint.setColor(-15658735);
        this.textPaint.setFakeBoldText(true);
        this.secondaryTextPaint.setAntiAlias(true);
        this.secondaryTextPaint.setTextAlign(Paint.Align.CENTER);
        this.secondaryTextPaint.setColor(-1973791);
        this.secondaryTextPaint.setFakeBoldText(true);
        paint6.setAntiAlias(true);
        paint6.setTextAlign(Paint.Align.CENTER);
        paint7.setAntiAlias(true);
        paint7.setTextAlign(Paint.Align.CENTER);
        paint8.setAntiAlias(true);
        paint8.setTextAlign(Paint.Align.CENTER);
        this.lunarPaint.setAntiAlias(true);
        this.lunarPaint.setFakeBoldText(true);
        this.weekPaint.setAntiAlias(true);
        this.weekPaint.setFakeBoldText(true);
        this.weekPaint.setTextAlign(Paint.Align.CENTER);
        paint9.setAntiAlias(true);
        paint9.setTextAlign(Paint.Align.CENTER);
        this.monthPaint.setAntiAlias(true);
        this.monthPaint.setStyle(Paint.Style.FILL);
        this.monthPaint.setTextAlign(Paint.Align.CENTER);
        this.monthPaint.setColor(-1223853);
        this.monthPaint.setFakeBoldText(true);
        this.schemePaint.setAntiAlias(true);
        this.schemePaint.setStyle(Paint.Style.FILL);
        this.schemePaint.setTextAlign(Paint.Align.CENTER);
        this.schemePaint.setColor(-1223853);
        this.schemePaint.setFakeBoldText(true);
        this.circlePaint.setAntiAlias(true);
        this.circlePaint.setStyle(Paint.Style.FILL);
        this.circlePaint.setStrokeWidth(2.0f);
        this.circlePaint.setColor(-1052689);
        this.holidayPaint.setAntiAlias(true);
        this.holidayPaint.setTextAlign(Paint.Align.CENTER);
        this.holidayPaint.setColor(Color.RED);
        this.holidayPaint.setFakeBoldText(true);
        paint11.setAntiAlias(true);
        paint11.setTextAlign(Paint.Align.CENTER);
        paint11.setColor(Color.RED);
        paint11.setFakeBoldText(true);
        paint10.setAntiAlias(true);
        paint10.setStyle(Paint.Style.FILL);
        paint10.setStrokeWidth(2.0f);
    }

    /**
     * Y offset where the first day row starts: the sum of BQ6W, pvjkYkJ, LHu and LRkUG13ZZ from
     * style. Both onDraw and updateLayout rely on it, so style must be set first.
     */
    private int getMonthViewTop() {
        com.haibin.calendarview.Hk hk = this.style;
        return hk.BQ6W + hk.pvjkYkJ + hk.LHu + hk.LRkUG13ZZ;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // Integer division leaves any remainder unused at the right: with width 1080 and 20 px on
        // each side, 1040 / 7 gives 148 px per cell and 4 px to spare.
        this.cellWidth = (getWidth() - this.style.ekfd - this.style.eah1tOgnd) / 7;
        drawWeekTitle(canvas, this.topOffset, this.style.ekfd, this.style.BQ6W);
        com.haibin.calendarview.Hk hk = this.style;
        // The week bar is drawn only when LRkUG13ZZ is positive. Its first column shows r2cra
        // minus one, and each next column adds one, wrapping at 7: r2cra 2 gives 1,2,3,4,5,6,0,
        // while 0 and 1 both start at 0.
        if (hk.LRkUG13ZZ > 0) {
            int week = hk.r2cra;
            if (week > 0) {
                week--;
            }
            int width = (getWidth() - this.style.ekfd - this.style.eah1tOgnd) / 7;
            for (int column = 0; column < 7; column++) {
                // The bar's top lies below BQ6W, pvjkYkJ and LHu, which is getMonthViewTop minus
                // LRkUG13ZZ.
                drawWeekBarItem(canvas, week, (column * width) + this.style.ekfd, this.style.BQ6W + this.style.pvjkYkJ + this.style.LHu, width);
                week++;
                if (week >= 7) {
                    week = 0;
                }
            }
        }
        // lastIndex is the last item index that may be drawn. With 42 items and gapHeight 7 it is
        // 35, so cells 0 to 35 are handled and the method returns on reaching index 36. Items are
        // read in row-major order, one per cell, and invisible ones still use up their cell.
        int size = this.items.size();
        int lastIndex = size - this.gapHeight;
        int index = 0;
        for (int row = 0; row < this.rowCount; row++) {
            for (int column = 0; column < 7; column++) {
                CalendarItem item = (CalendarItem) this.items.get(index);
                if (index > lastIndex) {
                    return;
                }
                if (item.visible) {
                    int x = (this.cellWidth * column) + this.style.ekfd;
                    int monthViewTop = (this.rowHeight * row) + getMonthViewTop();
                    // A selected day with a scheme gets only the selected background. An
                    // unselected one gets the scheme background in the item's schemeColor, or in
                    // BQxBJjLhwb from style when that colour is 0.
                    boolean equals = item.equals(this.style.aDjRhanb1);
                    boolean hasScheme = item.hasScheme();
                    if (hasScheme) {
                        if (equals) {
                            drawSelectedBackground();
                        }
                        if (!equals) {
                            Paint paint = this.circlePaint;
                            int color = item.schemeColor;
                            if (color == 0) {
                                color = this.style.BQxBJjLhwb;
                            }
                            paint.setColor(color);
                            drawSchemeBackground();
                        }
                    } else if (equals) {
                        drawSelectedBackground();
                    }
                    drawDay(canvas, item, x, monthViewTop, hasScheme, equals);
                }
                index++;
            }
        }
    }

    public abstract void drawDay(Canvas canvas, CalendarItem item, int x, int y, boolean hasScheme, boolean isSelected);

    public abstract void drawSchemeBackground();

    public abstract void drawSelectedBackground();

    public abstract void drawWeekBarItem(Canvas canvas, int week, int x, int y, int width);

    public abstract void drawWeekTitle(Canvas canvas, int topOffset, int x, int y);

    /**
     * Height is raised to at least getMonthViewTop plus twelve times the height of the digit 1 in
     * textPaint, then split into six equal rows: for height 600 and a top of 120, rowHeight is 80.
     * Each baseline centres its paint's text in a band as half the band minus the descent, plus
     * half the font's top-to-bottom span. The view must already have layout params, because their
     * width and height are written directly.
     */
    public final void updateLayout(int width, int height) {
        Rect rect = new Rect();
        this.textPaint.getTextBounds("1", 0, 1, rect);
        int monthViewTop = getMonthViewTop() + (rect.height() * 12);
        if (height < monthViewTop) {
            height = monthViewTop;
        }
        getLayoutParams().width = width;
        getLayoutParams().height = height;
        this.rowHeight = (height - getMonthViewTop()) / 6;
        Paint.FontMetrics fontMetrics = this.textPaint.getFontMetrics();
        // rowHeight / 2 is integer division, so an odd row height rounds the centre down by half a
        // pixel.
        float solarOffset = (this.rowHeight / 2) - fontMetrics.descent;
        this.solarBaseline = ((fontMetrics.bottom - fontMetrics.top) / 2.0f) + solarOffset;
        Paint.FontMetrics lunarMetrics = this.lunarPaint.getFontMetrics();
        float lunarOffset = (this.style.pvjkYkJ / 2) - lunarMetrics.descent;
        this.lunarBaseline = ((lunarMetrics.bottom - lunarMetrics.top) / 2.0f) + lunarOffset;
        Paint.FontMetrics weekMetrics = this.weekPaint.getFontMetrics();
        float weekOffset = (this.style.LRkUG13ZZ / 2) - weekMetrics.descent;
        this.weekBaseline = ((weekMetrics.bottom - weekMetrics.top) / 2.0f) + weekOffset;
        invalidate();
    }

    /**
     * A null argument stores null but leaves every paint unchanged, so call this with a non-null
     * style before drawing or laying out. lunarPaint and weekPaint get their own sizes; the other
     * five text paints share c69ciqU.
     */
    public final void setup(com.haibin.calendarview.Hk hk) {
        this.style = hk;
        if (hk != null) {
            this.textPaint.setTextSize(hk.c69ciqU);
            this.monthPaint.setTextSize(this.style.c69ciqU);
            this.secondaryTextPaint.setTextSize(this.style.c69ciqU);
            this.holidayPaint.setTextSize(this.style.c69ciqU);
            this.schemePaint.setTextSize(this.style.c69ciqU);
            this.monthPaint.setColor(this.style.msuJW);
            this.textPaint.setColor(this.style.cX6TAg0P);
            this.secondaryTextPaint.setColor(this.style.cX6TAg0P);
            this.holidayPaint.setColor(this.style.rosG4r6);
            this.schemePaint.setColor(this.style.e12);
            this.lunarPaint.setTextSize(this.style.YN8MfL);
            this.lunarPaint.setColor(this.style.Afi3);
            this.weekPaint.setColor(this.style.lmDFsx);
            this.weekPaint.setTextSize(this.style.RwXqgAizrY);
        }
    }
}
