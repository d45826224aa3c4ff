// Stand-in for TastyToast's ErrorToastView: a red ring, then a cross.
package com.sdsmdg.tastytoast;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

public class ErrorToastView extends ToastIconView {
    public ErrorToastView(Context context, AttributeSet attrs) {
        super(context, attrs, 0xFFD9534F);
    }

    @Override
    protected void drawIcon(Canvas canvas, float size, float progress) {
        // Unlike TastyToast, whose error icon is a sad face.
        drawRing(canvas, size, progress * 2f);
        drawPartLine(canvas, size * 0.32f, size * 0.32f, size * 0.68f, size * 0.68f, (progress - 0.5f) * 4f);
        drawPartLine(canvas, size * 0.68f, size * 0.32f, size * 0.32f, size * 0.68f, (progress - 0.75f) * 4f);
    }
}
