// Stand-in for TastyToast's WarningToastView: an orange triangle with an exclamation mark (its
// bounce is the toast's spring scaling the view).
package com.sdsmdg.tastytoast;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

public class WarningToastView extends ToastIconView {
    public WarningToastView(Context context, AttributeSet attrs) {
        super(context, attrs, 0xFFF0AD4E);
    }

    @Override
    protected void drawIcon(Canvas canvas, float size, float progress) {
        Path triangle = new Path();
        triangle.moveTo(size / 2f, size * 0.08f);
        triangle.lineTo(size * 0.95f, size * 0.9f);
        triangle.lineTo(size * 0.05f, size * 0.9f);
        triangle.close();
        canvas.drawPath(triangle, paint);
        canvas.drawLine(size / 2f, size * 0.38f, size / 2f, size * 0.62f, paint);
        canvas.drawPoint(size / 2f, size * 0.76f, paint);
    }
}
