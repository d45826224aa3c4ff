// Stand-in for TastyToast's SuccessToastView: a green ring, then a tick.
package com.sdsmdg.tastytoast;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

public class SuccessToastView extends ToastIconView {
    public SuccessToastView(Context context, AttributeSet attrs) {
        super(context, attrs, 0xFF5CB85C);
    }

    @Override
    protected void drawIcon(Canvas canvas, float size, float progress) {
        // Unlike TastyToast, whose success icon is a smiling face.
        drawRing(canvas, size, progress * 2f);
        drawPartLine(canvas, size * 0.28f, size * 0.52f, size * 0.44f, size * 0.68f, (progress - 0.5f) * 4f);
        drawPartLine(canvas, size * 0.44f, size * 0.68f, size * 0.74f, size * 0.36f, (progress - 0.75f) * 4f);
    }
}
