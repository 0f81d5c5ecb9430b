/*
 * Draws each day cell of a single-week row for the calendar library's WeekView. Only an x offset
 * is passed, so every vertical position is an absolute value taken from the offsets. onPreviewHook
 * derives those offsets from the cell size. onDrawSelected, onDrawScheme and onDrawText then draw
 * the selection background, the scheme dot, and the day and lunar text. Inherited text paints and
 * mPointPaint are recoloured while drawing, so each call sets the colours it needs before using
 * them.
 */
package com.ixdatec.marriagecelebrant.calendar.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.WeekView;

public class CustomWeekView extends WeekView {

    /**
     * Dot radius in pixels, fixed at construction from 3.5 dp.
     */
    private float mPointRadius;
    private float mPointCX;
    private float mPointCY;

    private Paint mSolarTermTextPaint = new Paint();
    private Paint mPointPaint = new Paint();
    private Paint mCurrentDayPaint = new Paint();
    /**
     * Background insets inside a cell, shared by the selected-day and current-day backgrounds.
     * Only left and right are shifted by x when drawing.
     */
    private float mBgCLeft;
    private float mBgCTop;
    private float mBgCRight;
    private float mBgCBottom;
    /**
     * Horizontal centre, lunar-line baseline and day-number baseline, all set in onPreviewHook.
     */
    private float mTextCx;
    private float mTextCy;
    private float mTextCTop;

    public CustomWeekView(Context context) {
        super(context);

        mSolarTermTextPaint.setColor(0xff489dff);
        mSolarTermTextPaint.setAntiAlias(true);
        mSolarTermTextPaint.setTextAlign(Paint.Align.CENTER);

        //圆点游标
        mPointPaint.setAntiAlias(true);
        mPointPaint.setStyle(Paint.Style.FILL);
        mPointPaint.setTextAlign(Paint.Align.CENTER);
        // This starting colour is overwritten on each draw, either by the scheme colour or by
        // white for today.
        mPointPaint.setColor(Color.RED);

        mCurrentDayPaint.setAntiAlias(true);
        mCurrentDayPaint.setStyle(Paint.Style.FILL);
        // Fill for today's rounded background.
        mCurrentDayPaint.setColor(Color.RED);
        mPointRadius = dipToPx(context, 3.5f);
    }

    /**
     * Offsets are recomputed from the current cell size. For a 90 x 72 cell the background runs
     * from (10, 6) to (80, 66) and the dot sits at (67, 18).
     */
    @Override
    protected void onPreviewHook() {
        // Copied on every preview so solar-term text follows the lunar text size.
        mSolarTermTextPaint.setTextSize(mCurMonthLunarTextPaint.getTextSize());
        mPointCX = mItemWidth * 3 / 4;
        mPointCY = mItemHeight / 4;

        mBgCLeft = mItemWidth / 9;
        mBgCTop = mItemHeight / 12;
        mBgCRight = mItemWidth * 8 / 9;
        mBgCBottom = mItemHeight * 11 / 12;
        mTextCx = mItemWidth / 2;
        // The lunar line sits a sixth of the cell height below mTextBaseLine and the day number a
        // twelfth above it, so a 72 px tall cell puts them 12 below and 6 above.
        mTextCy = mTextBaseLine +  mItemHeight / 6;
        mTextCTop = mTextBaseLine - mItemHeight / 12;
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme) {
        // Top and bottom are used as they stand because the week row has no y offset.
        RectF bgRect = new RectF(x + mBgCLeft, mBgCTop, x + mBgCRight, mBgCBottom);
        canvas.drawRoundRect(bgRect,16f,16f, mSelectedPaint);
        return true;
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x) {
        // White keeps the dot visible on today's filled background. The colour is reassigned on
        // every call because onDrawText also changes mPointPaint.
        if (calendar.isCurrentDay()){
            mPointPaint.setColor(0xffffffff);
        }else {
            mPointPaint.setColor(calendar.getSchemeColor());
        }
        canvas.drawCircle(x + mPointCX, mPointCY, mPointRadius, mPointPaint);
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {
        final float cx =(x + mTextCx);
        final float cy = mTextCy;
        final float top  =   mTextCTop;

        //绘制游标
        if (calendar.isCurrentDay()) {
            // Today's background is drawn here regardless of selection, with a white dot on top
            // when the day has a scheme.
            RectF bgRect = new RectF(x + mBgCLeft, mBgCTop, x + mBgCRight, mBgCBottom);
            canvas.drawRoundRect(bgRect,16f,16f, mCurrentDayPaint);
            if (calendar.hasScheme()) {
                mPointPaint.setColor(0xffffffff);
                canvas.drawCircle(x + mPointCX, mPointCY, mPointRadius, mPointPaint);
            }
        }

        //设置Text字体颜色
        if (calendar.isWeekend() && calendar.isCurrentMonth() && !isSelected){
            // Muted colours apply only to unselected current-month weekends. Every branch sets all
            // six paints, since a paint's colour carries into the next cell.
            mCurMonthTextPaint.setColor(0xFFCFCFCF);
            mCurMonthLunarTextPaint.setColor(0xFFCFCFCF);
            mSchemeTextPaint.setColor(0xFFCFCFCF);
            mSchemeLunarTextPaint.setColor(0xFFCFCFCF);
            mOtherMonthLunarTextPaint.setColor(0xff489dff);
            mOtherMonthTextPaint.setColor(0xff489dff);
        }else {
            mCurMonthTextPaint.setColor(0xFF333333);
            mCurMonthLunarTextPaint.setColor(0xFF333333);
            mSchemeTextPaint.setColor(0xFF333333);
            mSchemeLunarTextPaint.setColor(0xFF333333);
            mOtherMonthTextPaint.setColor(0xffe1e1e1);
            mOtherMonthLunarTextPaint.setColor(0xffe1e1e1);
        }

        //绘制相关内容
        if (calendar.isCurrentDay()){
            // White text on today's fill, reusing the selected-text paints.
            mSelectTextPaint.setColor(0xffffffff);
            mSelectedLunarTextPaint.setColor(0xffffffff);
            canvas.drawText(String.valueOf(calendar.getDay()), cx, top, mSelectTextPaint);
            canvas.drawText(calendar.getLunar(), cx, cy, mSelectedLunarTextPaint);
        }else if (hasScheme){
            // Scheme days outside the current month use the other-month paints instead of the
            // scheme paints.
            canvas.drawText(String.valueOf(calendar.getDay()), cx, top, calendar.isCurrentMonth() ? mSchemeTextPaint : mOtherMonthTextPaint);
            canvas.drawText(calendar.getLunar(), cx, cy,  calendar.isCurrentMonth() ? mSchemeLunarTextPaint : mOtherMonthLunarTextPaint);
        }else {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, top, calendar.isCurrentDay() ? mCurDayTextPaint :
                    calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint);
            // A non-empty solar term switches a current-month day's lunar line to
            // mSolarTermTextPaint.
            canvas.drawText(calendar.getLunar(), cx, cy,  calendar.isCurrentDay() ? mCurDayLunarTextPaint :
                    calendar.isCurrentMonth() ? TextUtils.isEmpty(calendar.getSolarTerm()) ? mCurMonthLunarTextPaint : mSolarTermTextPaint: mOtherMonthLunarTextPaint);
        }
    }

    /**
     * Adds 0.5 before truncating to round to the nearest pixel, so 3.5 dp at density 2.0 gives 7.0
     * + 0.5 = 7.5, which becomes 7.
     */
    private static int dipToPx(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5F);
    }
}
