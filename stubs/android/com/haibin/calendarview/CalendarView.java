// Stand-in for the haibin CalendarView library (com.haibin.calendarview): a week bar over one
// month shown as a 7-column grid. The grid is drawn by the MonthView subclass named by the layout
// attribute app:month_view; the WeekView subclass named by app:week_view is made and kept hidden.
// Months are 1-based. No lunar calendar, no animation, no week mode.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static java.util.Calendar.DAY_OF_MONTH;
import static java.util.Calendar.DAY_OF_WEEK;
import static java.util.Calendar.MONTH;
import static java.util.Calendar.SATURDAY;
import static java.util.Calendar.SUNDAY;
import static java.util.Calendar.YEAR;

public class CalendarView extends LinearLayout {

    /**
     * onCalendarOutOfRange is never called in this stub, which keeps no date range, whereas the
     * library calls it when a day outside the range set on the CalendarView is tapped.
     */
    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    private final int curYear;
    private final int curMonth;
    private final int curDay;
    private int shownYear;
    private int shownMonth;
    private boolean singleMode;
    private final Map<String, Calendar> schemes = new HashMap<>();
    private OnCalendarSelectListener selectListener;
    private OnMonthChangeListener monthListener;
    private final BaseView monthView;
    private final BaseView weekView;
    final List<Calendar> monthDays = new ArrayList<>();
    Calendar selected;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        GregorianCalendar today = new GregorianCalendar();
        curYear = today.get(YEAR);
        curMonth = today.get(MONTH) + 1;
        curDay = today.get(DAY_OF_MONTH);
        shownYear = curYear;
        shownMonth = curMonth;
        selected = day(today);
        LinearLayout weekBar = new LinearLayout(context);
        for (String name : new String[]{"日", "一", "二", "三", "四", "五", "六"}) {
            TextView text = new TextView(context);
            text.setText(name);
            text.setTextColor(0xFF333333);
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            text.setGravity(Gravity.CENTER);
            weekBar.addView(text, new LayoutParams(0, (int) TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics()), 1));
        }
        addView(weekBar);
        monthView = newView(context, attrs, "month_view");
        weekView = newView(context, attrs, "week_view");
        weekView.setVisibility(GONE);
        addView(monthView);
        addView(weekView);
        update();
    }

    /** Makes the view whose class the layout attribute names, by its (Context) constructor. */
    private BaseView newView(Context context, AttributeSet attrs, String attribute) {
        // When the layout leaves app:month_view or app:week_view out, this stub has no class to
        // fall back to, whereas the library then uses its own default month and week views.
        String className = null;
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if (attribute.equals(attrs.getAttributeName(i))) {
                className = attrs.getAttributeValue(i);
            }
        }
        try {
            BaseView view = (BaseView) Class.forName(className).getConstructor(Context.class).newInstance(context);
            view.mParent = this;
            return view;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("CalendarView: cannot make app:" + attribute + " " + className, e);
        }
    }

    public int getCurYear() {
        return curYear;
    }

    public int getCurMonth() {
        return curMonth;
    }

    public int getCurDay() {
        return curDay;
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        selectListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthListener = listener;
    }

    /** The selection stays on the picked day when the month changes (otherwise it moves along). */
    public void setSelectSingleMode() {
        singleMode = true;
    }

    public void scrollToPre() {
        move(shownMonth - 1);
    }

    public void scrollToNext() {
        move(shownMonth + 1);
    }

    public void scrollToCalendar(int year, int month, int day) {
        select(year, month, day, false);
    }

    /** Marks the days whose toString() keys the map, with the map's schemeColor. */
    public void addSchemeDate(Map<String, Calendar> schemeDates) {
        schemes.putAll(schemeDates);
        update();
    }

    public void clearSchemeDate() {
        schemes.clear();
        update();
    }

    private void move(int month) {
        show(shownYear, month);
        if (!singleMode) {
            select(shownYear, shownMonth, shownYear == curYear && shownMonth == curMonth ? curDay : 1, false);
        }
    }

    void select(int year, int month, int day, boolean isClick) {
        show(year, month);
        selected = day(new GregorianCalendar(year, month - 1, day));
        update();
        if (selectListener != null) {
            selectListener.onCalendarSelect(selected, isClick);
        }
    }

    /** Shows the month (a month of 0 or 13 rolls the year) and reports a change of month. */
    private void show(int year, int month) {
        GregorianCalendar first = new GregorianCalendar(year, month - 1, 1);
        boolean changed = first.get(YEAR) != shownYear || first.get(MONTH) + 1 != shownMonth;
        shownYear = first.get(YEAR);
        shownMonth = first.get(MONTH) + 1;
        update();
        if (changed && monthListener != null) {
            monthListener.onMonthChange(shownYear, shownMonth);
        }
    }

    /** Rebuilds the six weeks of the shown month, from the Sunday on or before the 1st, and redraws. */
    private void update() {
        monthDays.clear();
        GregorianCalendar date = new GregorianCalendar(shownYear, shownMonth - 1, 1);
        date.add(DAY_OF_MONTH, SUNDAY - date.get(DAY_OF_WEEK));
        for (int i = 0; i < 42; i++) {
            monthDays.add(day(date));
            date.add(DAY_OF_MONTH, 1);
        }
        monthView.invalidate();
        weekView.invalidate();
    }

    private Calendar day(GregorianCalendar date) {
        Calendar day = new Calendar();
        day.setYear(date.get(YEAR));
        day.setMonth(date.get(MONTH) + 1);
        day.setDay(date.get(DAY_OF_MONTH));
        day.currentDay = day.getYear() == curYear && day.getMonth() == curMonth && day.getDay() == curDay;
        day.currentMonth = day.getYear() == shownYear && day.getMonth() == shownMonth;
        day.weekend = date.get(DAY_OF_WEEK) == SUNDAY || date.get(DAY_OF_WEEK) == SATURDAY;
        Calendar mark = schemes.get(day.toString());
        if (mark != null) {
            day.scheme = true;
            day.setSchemeColor(mark.getSchemeColor());
        }
        return day;
    }
}
