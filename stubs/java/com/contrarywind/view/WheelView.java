// Stand-in for Android-PickerView's com.contrarywind.view.WheelView (library not served), written from the
// app's picker layouts (pickerview_custom_time / pickerview_custom_bill_time): a wheel of the numbers
// min..max; a vertical drag moves the current value, drawn in the middle between two divider lines.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.contrarywind.listener.OnItemSelectedListener;

public class WheelView extends View {
    private static final int SIDE_ITEMS = 3;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int min, max, value;
    private String label;
    private float itemHeight;
    private int dividerColor;
    private float offset, lastY;
    private OnItemSelectedListener listener;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setStyle(int textSizeDp, String label, float lineSpacingMultiplier, int dividerColor) {
        paint.setTextSize(textSizeDp * getResources().getDisplayMetrics().density);
        this.label = label;
        this.itemHeight = paint.getTextSize() * lineSpacingMultiplier;
        this.dividerColor = dividerColor;
        requestLayout();
    }

    public void setRange(int min, int max) {
        this.min = min;
        this.max = max;
        value = Math.max(min, Math.min(max, value));
        invalidate();
    }

    public void setValue(int value) {
        this.value = Math.max(min, Math.min(max, value));
        invalidate();
    }

    public int getValue() {
        return value;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) paint.measureText("0000" + label) + getPaddingLeft() + getPaddingRight();
        int height = (int) (itemHeight * (2 * SIDE_ITEMS + 1));
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getHeight() / 2f;
        paint.setColor(dividerColor);
        canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, paint);
        canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, paint);
        float baseline = -(paint.descent() + paint.ascent()) / 2;
        for (int i = -SIDE_ITEMS; i <= SIDE_ITEMS; i++) {
            int v = value + i;
            if (v < min || v > max) continue;
            paint.setColor(i == 0 ? 0xFF2A2A2A : 0xFFA8A8A8);
            canvas.drawText(v + label, getWidth() / 2f, centerY + i * itemHeight + offset + baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                // Each item height of drag moves the value one step. There is no fling or
                // momentum, and the value stops at min and max instead of wrapping round as the
                // library's cyclic wheel can.
                offset += event.getY() - lastY;
                lastY = event.getY();
                while (offset > itemHeight / 2 && value > min) {
                    value--;
                    offset -= itemHeight;
                }
                while (offset < -itemHeight / 2 && value < max) {
                    value++;
                    offset += itemHeight;
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                offset = 0;
                invalidate();
                // The listener gets the value itself, whereas the library's OnItemSelectedListener
                // gets the selected item's index.
                if (listener != null) listener.onItemSelected(value);
                return true;
        }
        return super.onTouchEvent(event);
    }
}
