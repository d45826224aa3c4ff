// Stand-in for TastyToast's InfoToastView: a blue ring, then an "i".
package com.sdsmdg.tastytoast;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

public class InfoToastView extends ToastIconView {
    public InfoToastView(Context context, AttributeSet attrs) {
        super(context, attrs, 0xFF337AB7);
    }

    @Override
    protected void drawIcon(Canvas canvas, float size, float progress) {
        drawRing(canvas, size, progress * 2f);
        drawPartLine(canvas, size * 0.5f, size * 0.28f, size * 0.5f, size * 0.3f, (progress - 0.5f) * 4f);
        drawPartLine(canvas, size * 0.5f, size * 0.42f, size * 0.5f, size * 0.74f, (progress - 0.75f) * 4f);
    }
}
