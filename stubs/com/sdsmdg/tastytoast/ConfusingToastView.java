// Stand-in for TastyToast's ConfusingToastView: a brown question mark that keeps turning.
package com.sdsmdg.tastytoast;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

public class ConfusingToastView extends ToastIconView {
    public ConfusingToastView(Context context, AttributeSet attrs) {
        super(context, attrs, 0xFF8D6E63);
    }

    @Override
    protected boolean loops() {
        return true;
    }

    @Override
    protected void drawIcon(Canvas canvas, float size, float progress) {
        canvas.rotate(360 * progress, size / 2f, size / 2f);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(size * 0.8f);
        canvas.drawText("?", size / 2f, size * 0.78f, paint);
        paint.setStyle(Paint.Style.STROKE);
    }
}
