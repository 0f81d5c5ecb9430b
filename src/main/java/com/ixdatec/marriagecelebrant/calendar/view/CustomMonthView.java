/*
 * Draws each day cell of a month grid for the calendar library's MonthView. onPreviewHook turns
 * the current cell size into offsets, and the library then calls onDrawSelected, onDrawScheme and
 * onDrawText with each cell's top-left corner (x, y), to which those offsets are added. A selected
 * day gets a rounded rectangle. Today gets a rounded rectangle filled with redColor, plus a white
 * dot when it has a scheme. Other scheme days get a dot in their scheme colour. Text paints
 * inherited from the base class are recoloured inside onDrawText, so their colours are shared
 * state that each cell call sets before drawing.
 */
package com.ixdatec.marriagecelebrant.calendar.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;
import com.ixdatec.marriagecelebrant.R;

public class CustomMonthView extends MonthView {

    /**
     * 圆点半径
     */
    private float mPointRadius;
    /**
     * Read once from resources and used both for today's filled background and as the dot's
     * starting colour.
     */
    private int redColor;//收录事宜颜色
    /**
     * Dot centre as an offset inside a cell, filled in by onPreviewHook and zero until it runs.
     */
    private float mPointCX;
    private float mPointCY;

    private Paint mSolarTermTextPaint = new Paint();
    private Paint mPointPaint = new Paint();
    private Paint mCurrentDayPaint = new Paint();
    /**
     * Rounded-background bounds as offsets inside a cell, shared by the selected-day and
     * current-day backgrounds.
     */
    private float mBgCLeft;
    private float mBgCTop;
    private float mBgCRight;
    private float mBgCBottom;
    /**
     * mTextCx centres text horizontally, mTextCTop is the day number's baseline and mTextCy is the
     * lunar line's baseline below it.
     */
    private float mTextCx;
    private float mTextCy;
    private float mTextCTop;

    public CustomMonthView(Context context) {
        super(context);
        redColor= context.getResources().getColor(R.color.bg_red);
        mSolarTermTextPaint.setColor(0xff489dff);
        mSolarTermTextPaint.setAntiAlias(true);
        mSolarTermTextPaint.setTextAlign(Paint.Align.CENTER);

        mCurrentDayPaint.setAntiAlias(true);
        mCurrentDayPaint.setStyle(Paint.Style.FILL);
        mCurrentDayPaint.setColor(redColor);

        mPointPaint.setAntiAlias(true);
        mPointPaint.setStyle(Paint.Style.FILL);
        mPointPaint.setTextAlign(Paint.Align.CENTER);
        mPointPaint.setColor(redColor);
        // The radius is fixed in pixels from 3.5 dp and does not scale with the cell size.
        mPointRadius = dipToPx(context, 3.5f);
    }

    @Override
    protected void onPreviewHook() {
        mSolarTermTextPaint.setTextSize(mCurMonthLunarTextPaint.getTextSize());
        mPointCX = mItemWidth * 3 / 4;
        mPointCY = mItemHeight / 4;
        mBgCLeft = mItemWidth / 8;
        mBgCTop = mItemHeight / 18;
        mBgCRight = mItemWidth * 7 / 8;
        mBgCBottom = mItemHeight * 17 / 18;
        mTextCx = mItemWidth / 2;
        mTextCy = mTextBaseLine +  mItemHeight / 6;
        mTextCTop = mTextBaseLine - mItemHeight / 12;


    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        // The rectangle is inset from the cell edges, has 16 px corner radii and is drawn with the
        // base class's selected paint.
        RectF bgRect = new RectF(x + mBgCLeft, y + mBgCTop, x + mBgCRight, y + mBgCBottom);
        canvas.drawRoundRect(bgRect,16f,16f, mSelectedPaint);
        return true;
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        // Today already has a filled background, so its dot is switched to white. The colour is
        // set on every call because mPointPaint is also recoloured in onDrawText.
        if (calendar.isCurrentDay()){
            mPointPaint.setColor(0xffffffff);
        }else {
            mPointPaint.setColor(calendar.getSchemeColor());
        }
        canvas.drawCircle(x + mPointCX, y + mPointCY, mPointRadius, mPointPaint);
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        final float cx =(x + mTextCx);
        final float cy = y + mTextCy;
        final float top  =   y + mTextCTop;



        //绘制游标
        if (calendar.isCurrentDay()){
            // Today's background is drawn here rather than in onDrawSelected, so it appears
            // whether or not today is selected. The dot is redrawn in white on top of it.
            RectF bgRect = new RectF(x + mBgCLeft, y + mBgCTop, x + mBgCRight, y + mBgCBottom);
            canvas.drawRoundRect(bgRect,16f,16f, mCurrentDayPaint);
            if (calendar.hasScheme()){
                mPointPaint.setColor(0xffffffff);
                canvas.drawCircle(x + mPointCX, y + mPointCY, mPointRadius, mPointPaint);
            }
        }

        //设置Text字体颜色
        if (calendar.isWeekend() && calendar.isCurrentMonth() && !isSelected){
            // Unselected current-month weekends get a muted colour, and other-month days take the
            // solar-term colour. Both branches set all six paints because a paint keeps its colour
            // into the next cell's call.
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
            // Today's text is forced to white to contrast with the filled background, reusing the
            // selected-text paints.
            mSelectTextPaint.setColor(0xffffffff);
            mSelectedLunarTextPaint.setColor(0xffffffff);
            canvas.drawText(String.valueOf(calendar.getDay()), cx, top, mSelectTextPaint);
            canvas.drawText(calendar.getLunar(), cx, cy, mSelectedLunarTextPaint);
        }else if (hasScheme){
            // Scheme paints apply only inside the current month; scheme days from adjacent months
            // fall back to the other-month paints.
            canvas.drawText(String.valueOf(calendar.getDay()), cx, top, calendar.isCurrentMonth() ? mSchemeTextPaint : mOtherMonthTextPaint);
            canvas.drawText(calendar.getLunar(), cx, cy,  calendar.isCurrentMonth() ? mSchemeLunarTextPaint : mOtherMonthLunarTextPaint);
        }else {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, top, calendar.isCurrentDay() ? mCurDayTextPaint :
                    calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint);
            // For a current-month day without a scheme, a non-empty solar term switches the lunar
            // line to mSolarTermTextPaint.
            canvas.drawText(calendar.getLunar(), cx, cy,  calendar.isCurrentDay() ? mCurDayLunarTextPaint :
                    calendar.isCurrentMonth() ? TextUtils.isEmpty(calendar.getSolarTerm()) ? mCurMonthLunarTextPaint : mSolarTermTextPaint: mOtherMonthLunarTextPaint);
        }
    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating, so 3.5 dp at density 3.0 gives
     * 10.5 + 0.5 = 11.
     */
    private static int dipToPx(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5F);
    }
}
