// Stand-in for what TastyToast's icon views share: a square view that draws its icon in its colour,
// animated from 0 to 1 over 2 s once startAnim() runs (the looping kinds repeat until detached).
package com.sdsmdg.tastytoast;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

public abstract class ToastIconView extends View {
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator animator;
    private float progress = 1f;

    protected ToastIconView(Context context, AttributeSet attrs, int color) {
        super(context, attrs);
        paint.setColor(color);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    /** Draws the icon in a square of the given size at the animation's progress (0 to 1). */
    protected abstract void drawIcon(Canvas canvas, float size, float progress);

    protected boolean loops() {
        return false;
    }

    public void startAnim() {
        if (animator != null) {
            animator.end();
        }
        progress = 0f;
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(2000L);
        animator.setInterpolator(new LinearInterpolator());
        if (loops()) {
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.setRepeatMode(ValueAnimator.RESTART);
        }
        animator.addUpdateListener(animation -> {
            progress = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (animator != null) {
            animator.cancel();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = Math.round(40 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight());
        float inset = paint.getStrokeWidth();
        canvas.save();
        canvas.translate(inset, inset);
        drawIcon(canvas, size - 2 * inset, progress);
        canvas.restore();
    }

    /** A circle drawn clockwise from the top, complete when fraction reaches 1. */
    protected void drawRing(Canvas canvas, float size, float fraction) {
        canvas.drawArc(0, 0, size, size, -90, 360 * Math.min(1f, fraction), false, paint);
    }

    /** Part of the line from (x1, y1) to (x2, y2), complete when fraction reaches 1. */
    protected void drawPartLine(Canvas canvas, float x1, float y1, float x2, float y2, float fraction) {
        float part = Math.max(0f, Math.min(1f, fraction));
        if (part > 0f) {
            canvas.drawLine(x1, y1, x1 + (x2 - x1) * part, y1 + (y2 - y1) * part, paint);
        }
    }
}
