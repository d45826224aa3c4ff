// Stand-in for TickSeekBar: a seek bar between min and max that follows the finger and reports
// start, changes and stop; from XML it reads android:min, android:max and android:progress.
package com.warkiz.tickseekbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class TickSeekBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float thumbRadius;
    private float min = 0;
    private float max = 100;
    private float progress = 0;
    private OnSeekChangeListener listener;

    public TickSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        thumbRadius = 10 * getResources().getDisplayMetrics().density;
        paint.setStrokeWidth(thumbRadius / 3f);
        paint.setStrokeCap(Paint.Cap.ROUND);
        TypedArray values = context.obtainStyledAttributes(attrs, new int[] {
                android.R.attr.max, android.R.attr.progress, android.R.attr.min});
        // The real TickSeekBar reads its own tsb_max, tsb_progress and tsb_min attributes, not
        // these android ones.
        max = values.getFloat(0, max);
        progress = values.getFloat(1, progress);
        min = values.getFloat(2, min);
        values.recycle();
        progress = Math.max(min, Math.min(max, progress));
    }

    public void setMin(float min) {
        this.min = min;
        setProgress(progress);
    }

    public void setMax(float max) {
        this.max = max;
        setProgress(progress);
    }

    public void setProgress(float progress) {
        change(progress, false);
    }

    public int getProgress() {
        return Math.round(progress);
    }

    public void setOnSeekChangeListener(OnSeekChangeListener listener) {
        this.listener = listener;
    }

    private void change(float value, boolean fromUser) {
        progress = Math.max(min, Math.min(max, value));
        invalidate();
        if (listener != null) {
            listener.onSeeking(new SeekParams(this, progress, fromUser));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        float start = getPaddingLeft() + thumbRadius;
        float length = Math.max(1, getWidth() - getPaddingRight() - thumbRadius - start);
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            getParent().requestDisallowInterceptTouchEvent(true);
            if (listener != null) {
                listener.onStartTrackingTouch(this);
            }
        }
        change(min + (max - min) * Math.max(0, Math.min(1, (event.getX() - start) / length)), true);
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && listener != null) {
            listener.onStopTrackingTouch(this);
        }
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(Math.round(thumbRadius * 3), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float start = getPaddingLeft() + thumbRadius;
        float end = getWidth() - getPaddingRight() - thumbRadius;
        float x = max > min ? start + (end - start) * (progress - min) / (max - min) : start;
        float y = getHeight() / 2f;
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(start, y, end, y, paint);
        paint.setColor(0xFF2196F3);
        canvas.drawLine(start, y, x, y, paint);
        canvas.drawCircle(x, y, thumbRadius, paint);
    }
}
