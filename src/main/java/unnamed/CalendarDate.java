/*
 * Holds a moment as a default-time-zone Calendar plus its year, 1-based month, day, hour, minute
 * and second, truncated to whole seconds. It is built from a Date or from a Julian day number, and
 * both constructors read the int fields back from the Calendar so they agree with it. Festival
 * lookup keys the SolarFestivals maps by month and day and by nth weekday of the month.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * 日历日期
 */
public final class CalendarDate {

    /**
     * 日历
     */
    public final Calendar calendar;

    /**
     * 年
     */
    public final int year;

    /**
     * 月
     */
    public final int month;
    /**
     * 日
     */
    public final int day;
    /**
     * 小时
     */
    public final int hour;
    /**
     * 分钟
     */
    public final int minute;
    /**
     * 秒
     */
    public final int second;

    /**
     * 初始化
     */
    public CalendarDate() {
        this(new Date());
    }

    /**
     * 初始化
     *
     * @param date {@link Date}
     */
    public CalendarDate(Date date) {
        calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.MILLISECOND, 0);

        year = calendar.get(Calendar.YEAR);
        // Calendar months run 0 to 11; this field runs 1 to 12.
        month = calendar.get(Calendar.MONTH) + 1;
        day = calendar.get(Calendar.DAY_OF_MONTH);
        hour = calendar.get(Calendar.HOUR_OF_DAY);
        minute = calendar.get(Calendar.MINUTE);
        second = calendar.get(Calendar.SECOND);
    }

    /**
     * 初始化
     *
     * @param julianDay 儒略日
     */
    public CalendarDate(double julianDay) {
        int a, b, c;
        // Julian days begin at noon; adding 0.5 makes the fraction count from midnight, so a whole
        // value gives rem 0.5, that is 12:00.
        julianDay += 0.5;
        a = (int) julianDay;
        double rem = julianDay - a;
        // From day number 2299161 onward the century correction c is added before the shared
        // steps.
        if (a >= 2299161) {
            c = (int) ((a - 1867216.25) / 36524.25);
            a += c + 1 - (int) (c * 1.0 / 4.0);
        }
        b = a + 1524;
        c = (int) ((b - 122.1) / 365.25);
        int d = (int) (365.25 * c);
        int e = (int) ((b - d) * 1.0 / 30.601);

        // Example: 2451545.0 gives a=2451545, c=15, a=2451558, b=2453082, c=6715, d=2452653, e=14,
        // so day 1, month 1, year 2000 and, from rem 0.5, 12:00:00.
        int day = b - d - (int) (30.601 * e);
        int month = e > 13 ? e - 13 : e - 1;
        // An e of 14 or 15 gives January or February, whose year uses c - 4715 instead of c -
        // 4716.
        int year = e > 13 ? (c - 4715) : (c - 4716);

        double r = rem * 24;
        int hour = (int) r;
        r = (r - hour) * 60;
        int minute = (int) r;
        int second = (int) Math.round((r - minute) * 60);

        calendar = Calendar.getInstance();
        calendar.set(year, month - 1, day, hour, minute, second);
        calendar.set(Calendar.MILLISECOND, 0);

        // Read back from the lenient calendar, so a second rounded up to 60 carries into the
        // minute, hour and date.
        this.year = calendar.get(Calendar.YEAR);
        this.month = calendar.get(Calendar.MONTH) + 1;
        this.day = calendar.get(Calendar.DAY_OF_MONTH);
        this.hour = calendar.get(Calendar.HOUR_OF_DAY);
        this.minute = calendar.get(Calendar.MINUTE);
        this.second = calendar.get(Calendar.SECOND);
    }

    /**
     * 转换成时间字符串
     *
     * @return {@link String}
     */
    public String formatTime() {
        return formatDate() + " " + String.format("%02d:%02d:%02d", hour, minute, second);
    }

    /**
     * 转换成日期字符串
     *
     * @return {@link String}
     */
    public String formatDate() {
        return String.format("%04d-%02d-%02d", year, month, day);
    }

    /**
     * 获取节日
     *
     * @return 阳历节日
     */
    public ArrayList<String> getFestivals() {
        ArrayList<String> fs = new ArrayList<>();
        // Fixed keys are unpadded month-day, such as 10-1; the list holds at most one fixed and
        // one weekday festival.
        String f = (String) SolarFestivals.fixedFestivals.get(month + "-" + day);
        if (f != null) {
            fs.add(f);
        }
        // Days 1-7 are week 1 and 8-14 week 2, so day 10 is the second occurrence of its weekday.
        int week = (int) Math.ceil(day * 1.0 / 7);
        // DAY_OF_WEEK runs Sunday 1 to Saturday 7, so Sunday becomes 0 and a second Sunday in May
        // looks up 5-2-0.
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        String wf = SolarFestivals.weekFestivals.get(month + "-" + week + "-" + dayOfWeek);
        if (wf != null) {
            fs.add(wf);
        }
        return fs;
    }

    @Override
    public String toString() {
        return formatDate();
    }
}
