// Stand-in for XPopup's com.lxj.xpopup.widget.CheckView (library not served), written from the app's
// layouts: draws a check mark; the list shows it on the checked item only.
package com.lxj.xpopup.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class CheckView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public CheckView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.DKGRAY);
        paint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth(), h = getHeight();
        path.reset();
        path.moveTo(w * 0.2f, h * 0.5f);
        path.lineTo(w * 0.42f, h * 0.72f);
        path.lineTo(w * 0.8f, h * 0.3f);
        canvas.drawPath(path, paint);
    }
}
