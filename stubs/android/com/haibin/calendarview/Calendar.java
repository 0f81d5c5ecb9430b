// Stand-in for the haibin CalendarView library (com.haibin.calendarview): the day bean the
// calendar views draw and report. No lunar calendar: lunar and solarTerm stay empty.
package com.haibin.calendarview;

import java.util.Locale;

public class Calendar {
    private int year;
    private int month;
    private int day;
    private int schemeColor;
    boolean currentDay;
    boolean currentMonth;
    boolean weekend;
    boolean scheme;

    public int getYear() { return year; }
    public void setYear(int year) { this.year = year; }
    public int getMonth() { return month; }
    public void setMonth(int month) { this.month = month; }
    public int getDay() { return day; }
    public void setDay(int day) { this.day = day; }
    public int getSchemeColor() { return schemeColor; }
    public void setSchemeColor(int schemeColor) { this.schemeColor = schemeColor; }

    public boolean isCurrentDay() { return currentDay; }
    public boolean isCurrentMonth() { return currentMonth; }
    public boolean isWeekend() { return weekend; }
    public boolean hasScheme() { return scheme; }
    public String getLunar() { return ""; }
    public String getSolarTerm() { return ""; }

    /** yyyyMMdd: the key of the scheme map given to CalendarView.addSchemeDate. */
    @Override
    public String toString() {
        return String.format(Locale.US, "%04d%02d%02d", year, month, day);
    }
}
