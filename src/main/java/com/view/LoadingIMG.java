/*
 * Custom view that draws a three-quarter arc and, while visible, asks for a redraw about every 16
 * ms, taking the arc's start angle from the uptime clock.
 */
package com.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

/**
 * Busy indicator: an arc that turns once a second while the view is shown.
 */
public class LoadingIMG extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public LoadingIMG(Context context) {
        this(context, null);
    }

    public LoadingIMG(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(0xFFFF4081);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // In a 100×60 view: size is 60 and stroke 6, left is (100−60)/2+6 = 26 and top is 6,
        // giving a 48 px oval centred in the view.
        float size = Math.min(getWidth(), getHeight());
        float stroke = size / 10f;
        paint.setStrokeWidth(stroke);
        float left = (getWidth() - size) / 2f + stroke;
        float top = (getHeight() - size) / 2f + stroke;
        oval.set(left, top, left + size - 2 * stroke, top + size - 2 * stroke);
        // The angle comes from the clock rather than a counter, so the speed holds even when
        // frames are skipped; at 250 ms into a second the arc starts at 90°.
        float angle = (SystemClock.uptimeMillis() % 1000L) * 360f / 1000f;
        canvas.drawArc(oval, angle, 270f, false, paint);
        // Once the view is hidden no further redraw is posted, so the loop stops.
        if (getVisibility() == View.VISIBLE) {
            postInvalidateDelayed(16L);
        }
    }
}
