// Stands in for com.haibin.calendarview.MonthView of the CalendarView library, which no registry here
// serves: the base of a view that draws the days of a month, with the paints and sizes a subclass
// draws with. The stand-in CalendarView does not lay out month pages, so it never calls these hooks.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

public abstract class MonthView extends View {
    protected int mItemWidth;
    protected int mItemHeight;
    protected float mTextBaseLine;
    protected final Paint mCurMonthTextPaint = newTextPaint(Color.BLACK);
    protected final Paint mOtherMonthTextPaint = newTextPaint(Color.LTGRAY);
    protected final Paint mCurMonthLunarTextPaint = newTextPaint(Color.DKGRAY);
    protected final Paint mOtherMonthLunarTextPaint = newTextPaint(Color.LTGRAY);
    protected final Paint mCurDayTextPaint = newTextPaint(Color.RED);
    protected final Paint mCurDayLunarTextPaint = newTextPaint(Color.RED);

    public MonthView(Context context) {
        super(context);
    }

    private static Paint newTextPaint(int color) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(color);
        return paint;
    }

    /** Runs before a month is drawn, once the item size is known. */
    protected void onPreviewHook() {
    }

    /** Draws the selection behind a day; true to draw its scheme as well. */
    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    /** Draws a day's mark. */
    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y);

    /** Draws a day's text. */
    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme,
            boolean isSelected);
}
