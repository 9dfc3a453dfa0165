package com.lantaza.jiyun.librarybundle.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * One line of text that scrolls to the left without end, repeated with a gap between the copies.
 * Rolling starts with continueRoll and stops when the view leaves the window.
 */
public class MarqueeView extends View implements Runnable {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String content = "";
    /**
     * Gap in pixels between the end of the text and the next copy.
     */
    private int textDistance;
    /**
     * Pixels moved per frame (16 ms).
     */
    private float textSpeed = 1f;
    private float offset;
    private boolean rolling;

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * @param distance gap in dp
     */
    public void setTextDistance(int distance) {
        textDistance = (int) (distance * getResources().getDisplayMetrics().density);
    }

    public void setTextSpeed(float speed) {
        textSpeed = speed;
    }

    /**
     * @param colorRes a colour resource id, not a colour value
     */
    public void setTextColor(int colorRes) {
        paint.setColor(getResources().getColor(colorRes));
        invalidate();
    }

    /**
     * @param size text size in sp
     */
    public void setTextSize(float size) {
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics()));
        requestLayout();
    }

    public void setContent(String content) {
        this.content = content;
        offset = 0;
        invalidate();
    }

    public void continueRoll() {
        if (!rolling) {
            rolling = true;
            postDelayed(this, 16);
        }
    }

    @Override
    public void run() {
        float period = paint.measureText(content) + textDistance;
        offset -= textSpeed;
        if (offset <= -period) {
            offset += period;
        }
        invalidate();
        postDelayed(this, 16);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(this);
        rolling = false;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        int height = (int) Math.ceil(fm.descent - fm.ascent) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (content.isEmpty()) return;
        float period = paint.measureText(content) + textDistance;
        Paint.FontMetrics fm = paint.getFontMetrics();
        float baseline = (getHeight() - fm.descent - fm.ascent) / 2;
        for (float x = offset; x < getWidth(); x += period) {
            canvas.drawText(content, x, baseline, paint);
        }
    }
}
