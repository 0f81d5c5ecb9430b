// Stand-in for the haibin CalendarView library (com.haibin.calendarview): the month grid (six
// weeks from the Sunday on or before the 1st), each cell drawn by the subclass's hooks.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

import java.util.List;

public abstract class MonthView extends BaseView {

    public MonthView(Context context) {
        super(context);
    }

    /** Draws the selected day's background; returning true lets its scheme be drawn too. */
    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);

    @Override
    List<Calendar> days() {
        return mParent.monthDays;
    }

    @Override
    void drawCell(Canvas canvas, Calendar calendar, int x, int y, boolean selected) {
        boolean scheme = calendar.hasScheme();
        if ((!selected || onDrawSelected(canvas, calendar, x, y, scheme)) && scheme) {
            onDrawScheme(canvas, calendar, x, y);
        }
        onDrawText(canvas, calendar, x, y, scheme, selected);
    }
}
