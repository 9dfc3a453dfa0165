package com.lantaza.jiyun.librarybundle.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.InputFilter;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Password field drawn as six boxes, one dot per typed character; the text, cursor and background
 * are not drawn. Input stops at six characters, and the listener hears every change and, once
 * all six are typed, the completion.
 */
public class SplitEditText extends AppCompatEditText {

    private static final int TEXT_LENGTH = 6;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnTextInputListener onTextInputListener;

    public SplitEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(TEXT_LENGTH)});
        setCursorVisible(false);
        setBackground(null);
    }

    public void setOnTextInputListener(OnTextInputListener onTextInputListener) {
        this.onTextInputListener = onTextInputListener;
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Also called from the super constructor, before any listener can be set.
        if (onTextInputListener != null) {
            onTextInputListener.onTextInputChanged(text.toString(), text.length());
            if (text.length() == TEXT_LENGTH) {
                onTextInputListener.onTextInputCompleted(text.toString());
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float density = getResources().getDisplayMetrics().density;
        float boxWidth = (float) getWidth() / TEXT_LENGTH;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(density);
        paint.setColor(Color.parseColor("#CCCCCC"));
        canvas.drawRect(density / 2, density / 2, getWidth() - density / 2, getHeight() - density / 2, paint);
        for (int i = 1; i < TEXT_LENGTH; i++) {
            canvas.drawLine(i * boxWidth, 0, i * boxWidth, getHeight(), paint);
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(getCurrentTextColor());
        for (int i = 0; i < length(); i++) {
            canvas.drawCircle(i * boxWidth + boxWidth / 2, getHeight() / 2f, 5 * density, paint);
        }
    }

    public interface OnTextInputListener {
        void onTextInputChanged(String text, int count);

        void onTextInputCompleted(String text);
    }
}
