// Stand-in for TastyToast's DefaultToastView: a purple arc that keeps turning.
package com.sdsmdg.tastytoast;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

public class DefaultToastView extends ToastIconView {
    public DefaultToastView(Context context, AttributeSet attrs) {
        super(context, attrs, 0xFF9B59B6);
    }

    @Override
    protected boolean loops() {
        return true;
    }

    @Override
    protected void drawIcon(Canvas canvas, float size, float progress) {
        canvas.drawArc(0, 0, size, size, 360 * progress, 270, false, paint);
    }
}
