package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import java.util.ArrayList;

/**
 * Base view that draws a seven-column month grid. Subclasses draw the cells and backgrounds. setup
 * must run before layout or drawing, because both read style.
 */
public abstract class CalendarItemView extends View {
    public com.haibin.calendarview.Hk style;
    public final Paint textPaint = new Paint();
    public final Paint secondaryTextPaint = new Paint();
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

    /**
     * Paints get fixed defaults here. setup later replaces their sizes and most of their colors
     * from style.
     */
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
        this.holidayPaint.setColor(-65536);
        this.holidayPaint.setFakeBoldText(true);
        paint11.setAntiAlias(true);
        paint11.setTextAlign(Paint.Align.CENTER);
        paint11.setColor(-65536);
        paint11.setFakeBoldText(true);
        paint10.setAntiAlias(true);
        paint10.setStyle(Paint.Style.FILL);
        paint10.setStrokeWidth(2.0f);
    }

    /**
     * Top of the first day row: the sum of four style offsets.
     */
    private int getMonthViewTop() {
        com.haibin.calendarview.Hk hk = this.style;
        return hk.BQ6W + hk.pvjkYkJ + hk.LHu + hk.LRkUG13ZZ;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // Usable width is split into seven equal columns, and integer division drops the leftover
        // pixels. For example 1080 minus paddings of 20 and 20 gives 1040 / 7 = 148.
        this.cellWidth = (getWidth() - this.style.ekfd - this.style.eah1tOgnd) / 7;
        drawWeekTitle(canvas, this.topOffset, this.style.ekfd, this.style.BQ6W);
        com.haibin.calendarview.Hk hk = this.style;
        // The week bar is drawn only when LRkUG13ZZ is positive.
        if (hk.LRkUG13ZZ > 0) {
            // A positive r2cra starts one lower, and the index wraps from 6 back to 0. For example
            // 3 gives the order 2, 3, 4, 5, 6, 0, 1.
            int i = hk.r2cra;
            if (i > 0) {
                i--;
            }
            int width = (getWidth() - this.style.ekfd - this.style.eah1tOgnd) / 7;
            for (int i2 = 0; i2 < 7; i2++) {
                com.haibin.calendarview.Hk hk2 = this.style;
                drawWeekBarItem(canvas, i, (i2 * width) + hk2.ekfd, hk2.BQ6W + hk2.pvjkYkJ + hk2.LHu, width);
                i++;
                if (i >= 7) {
                    i = 0;
                }
            }
        }
        int size = this.items.size();
        // Drawing stops once the running index passes size minus gapHeight.
        int i3 = size - this.gapHeight;
        int i4 = 0;
        for (int i5 = 0; i5 < this.rowCount; i5++) {
            for (int i6 = 0; i6 < 7; i6++) {
                CalendarItem item = (CalendarItem) this.items.get(i4);
                if (i4 > i3) {
                    return;
                }
                // An invisible item keeps its column slot but draws nothing.
                if (item.visible) {
                    int i7 = (this.cellWidth * i6) + this.style.ekfd;
                    int monthViewTop = (this.rowHeight * i5) + getMonthViewTop();
                    boolean equals = item.equals(this.style.aDjRhanb1);
                    boolean hasScheme = item.hasScheme();
                    // Selected items get the selection background. Unselected scheme items recolor
                    // circlePaint first, using BQxBJjLhwb when schemeColor is 0.
                    if (hasScheme) {
                        if (equals) {
                            drawSelectedBackground();
                        }
                        if (!equals) {
                            Paint paint = this.circlePaint;
                            int i8 = item.schemeColor;
                            if (i8 == 0) {
                                i8 = this.style.BQxBJjLhwb;
                            }
                            paint.setColor(i8);
                            drawSchemeBackground();
                        }
                    } else if (equals) {
                        drawSelectedBackground();
                    }
                    drawDay(canvas, item, i7, monthViewTop, hasScheme, equals);
                }
                i4++;
            }
        }
    }

    public abstract void drawDay(Canvas canvas, CalendarItem item, int i, int i2, boolean z, boolean z2);

    public abstract void drawSchemeBackground();

    public abstract void drawSelectedBackground();

    public abstract void drawWeekBarItem(Canvas canvas, int i, int i2, int i3, int i4);

    public abstract void drawWeekTitle(Canvas canvas, int i, int i2, int i3);

    /**
     * Writes the size into the existing layout params. Height is raised to at least the top offset
     * plus twelve digit heights, and each row gets one sixth of the height below the top.
     */
    public final void updateLayout(int i, int i2) {
        Rect rect = new Rect();
        this.textPaint.getTextBounds("1", 0, 1, rect);
        int monthViewTop = getMonthViewTop() + (rect.height() * 12);
        if (i2 < monthViewTop) {
            i2 = monthViewTop;
        }
        getLayoutParams().width = i;
        getLayoutParams().height = i2;
        this.rowHeight = (i2 - getMonthViewTop()) / 6;
        Paint.FontMetrics fontMetrics = this.textPaint.getFontMetrics();
        // Centers the baseline in the row: half the row minus descent plus half the line height.
        // For example row 100, descent 5 and line height 30 give 50 - 5 + 15 = 60.
        float f = (this.rowHeight / 2) - fontMetrics.descent;
        this.solarBaseline = ((fontMetrics.bottom - fontMetrics.top) / 2.0f) + f;
        Paint.FontMetrics fontMetrics2 = this.lunarPaint.getFontMetrics();
        // The same centering is applied within pvjkYkJ for lunar text and within LRkUG13ZZ for
        // week text.
        float f2 = (this.style.pvjkYkJ / 2) - fontMetrics2.descent;
        this.lunarBaseline = ((fontMetrics2.bottom - fontMetrics2.top) / 2.0f) + f2;
        Paint.FontMetrics fontMetrics3 = this.weekPaint.getFontMetrics();
        float f3 = (this.style.LRkUG13ZZ / 2) - fontMetrics3.descent;
        this.weekBaseline = ((fontMetrics3.bottom - fontMetrics3.top) / 2.0f) + f3;
        invalidate();
    }

    /**
     * A null argument clears style but leaves the paints unchanged.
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
