// Stand-in for the haibin CalendarView library (com.haibin.calendarview): one row, the week of
// the month grid that holds the selected day (the first week when it is not in the shown month),
// each cell drawn by the subclass's hooks.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

import java.util.List;

public abstract class WeekView extends BaseView {

    public WeekView(Context context) {
        super(context);
    }

    /** Draws the selected day's background; returning true lets its scheme be drawn too. */
    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected);

    @Override
    List<Calendar> days() {
        List<Calendar> days = mParent.monthDays;
        int row = 0;
        for (int i = 0; i < days.size(); i++) {
            if (days.get(i).toString().equals(mParent.selected.toString())) {
                row = i / 7;
            }
        }
        return days.subList(row * 7, row * 7 + 7);
    }

    @Override
    void drawCell(Canvas canvas, Calendar calendar, int x, int y, boolean selected) {
        boolean scheme = calendar.hasScheme();
        if ((!selected || onDrawSelected(canvas, calendar, x, scheme)) && scheme) {
            onDrawScheme(canvas, calendar, x);
        }
        onDrawText(canvas, calendar, x, scheme, selected);
    }
}
