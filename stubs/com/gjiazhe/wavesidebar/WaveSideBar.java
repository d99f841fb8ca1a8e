// Stands in for com.gjiazhe.wavesidebar.WaveSideBar of the WaveSideBar library, which no registry here
// serves: a column of index letters; touching one tells the listener, without the wave animation.
package com.gjiazhe.wavesidebar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

public class WaveSideBar extends View {
    private String[] indexItems = new String[0];
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnSelectIndexItemListener listener;
    private int selected = -1;

    public WaveSideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(Color.GRAY);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12,
                context.getResources().getDisplayMetrics()));
    }

    public void setIndexItems(String... indexItems) {
        this.indexItems = indexItems != null ? indexItems : new String[0];
        selected = -1;
        invalidate();
    }

    public void setTextColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    /** Text size in pixels. */
    public void setTextSize(float size) {
        paint.setTextSize(size);
        invalidate();
    }

    public void setOnSelectIndexItemListener(OnSelectIndexItemListener listener) {
        this.listener = listener;
    }

    private float itemHeight() {
        return indexItems.length == 0 ? 0 : (float) (getHeight() - getPaddingTop() - getPaddingBottom()) / indexItems.length;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float itemHeight = itemHeight();
        float x = getWidth() / 2f;
        Paint.FontMetrics fm = paint.getFontMetrics();
        for (int i = 0; i < indexItems.length; i++) {
            float centerY = getPaddingTop() + itemHeight * i + itemHeight / 2;
            canvas.drawText(indexItems[i], x, centerY - (fm.ascent + fm.descent) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (indexItems.length == 0) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                int index = (int) ((event.getY() - getPaddingTop()) / itemHeight());
                index = Math.max(0, Math.min(indexItems.length - 1, index));
                if (index != selected) {
                    selected = index;
                    if (listener != null) {
                        listener.onSelectIndexItem(indexItems[index]);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                selected = -1;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /** Hears the index letter the user touches. */
    public interface OnSelectIndexItemListener {
        void onSelectIndexItem(String index);
    }
}
