// Stand-in for the haibin CalendarView library (com.haibin.calendarview): what MonthView and
// WeekView share, i.e. the paints and cell sizes their subclasses draw with, the cell loop that
// calls the subclass's hooks, and taps on a cell, which select that day in the CalendarView.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.List;

public abstract class BaseView extends View {
    protected Paint mCurMonthTextPaint;
    protected Paint mCurMonthLunarTextPaint;
    protected Paint mOtherMonthTextPaint;
    protected Paint mOtherMonthLunarTextPaint;
    protected Paint mSchemeTextPaint;
    protected Paint mSchemeLunarTextPaint;
    protected Paint mSelectTextPaint;
    protected Paint mSelectedLunarTextPaint;
    protected Paint mSelectedPaint;
    protected Paint mCurDayTextPaint;
    protected Paint mCurDayLunarTextPaint;
    protected int mItemWidth;
    protected int mItemHeight;
    protected float mTextBaseLine;
    CalendarView mParent;

    BaseView(Context context) {
        super(context);
        // These paints, the 56dp cell height and the text sizes are fixed in this stub, whereas
        // the library reads the colours and sizes from the CalendarView's layout attributes, such
        // as app:current_month_text_color.
        mCurMonthTextPaint = paint(0xFF333333, 16);
        mCurMonthLunarTextPaint = paint(0xFFCFCFCF, 10);
        mOtherMonthTextPaint = paint(0xFFE1E1E1, 16);
        mOtherMonthLunarTextPaint = paint(0xFFE1E1E1, 10);
        mSchemeTextPaint = paint(0xFF333333, 16);
        mSchemeLunarTextPaint = paint(0xFFCFCFCF, 10);
        mSelectTextPaint = paint(0xFF333333, 16);
        mSelectedLunarTextPaint = paint(0xFFCFCFCF, 10);
        mSelectedPaint = paint(0x50CFCFCF, 0);
        mCurDayTextPaint = paint(0xFFFF0000, 16);
        mCurDayLunarTextPaint = paint(0xFFFF0000, 10);
        mItemHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 56,
                getResources().getDisplayMetrics());
        // The day number's baseline that centres it vertically in a cell.
        Paint.FontMetrics metrics = mCurMonthTextPaint.getFontMetrics();
        mTextBaseLine = mItemHeight / 2f - (metrics.ascent + metrics.descent) / 2;
    }

    private Paint paint(int color, float sp) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp,
                getResources().getDisplayMetrics()));
        return paint;
    }

    /** Called before the cells are drawn, once the cell sizes are known. */
    protected void onPreviewHook() {
    }

    /** The days shown, seven a row. */
    abstract List<Calendar> days();

    abstract void drawCell(Canvas canvas, Calendar calendar, int x, int y, boolean selected);

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), days().size() / 7 * mItemHeight);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        mItemWidth = w / 7;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        onPreviewHook();
        List<Calendar> days = days();
        String selected = mParent.selected.toString();
        for (int i = 0; i < days.size(); i++) {
            Calendar day = days.get(i);
            drawCell(canvas, day, i % 7 * mItemWidth, i / 7 * mItemHeight, day.toString().equals(selected));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && mItemWidth > 0) {
            int i = (int) (event.getY() / mItemHeight) * 7 + Math.min((int) (event.getX() / mItemWidth), 6);
            List<Calendar> days = days();
            if (i >= 0 && i < days.size()) {
                Calendar day = days.get(i);
                mParent.select(day.getYear(), day.getMonth(), day.getDay(), true);
            }
        }
        return true;
    }
}
