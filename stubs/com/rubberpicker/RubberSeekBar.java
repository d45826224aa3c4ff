// Stand-in for RubberPicker's RubberSeekBar: a seek bar of whole values that follows the finger and
// reports start, changes and stop; from XML it reads android:min, android:max and android:progress.
package com.rubberpicker;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class RubberSeekBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float thumbRadius;
    private int min = 0;
    private int max = 100;
    private int value = 0;
    private OnRubberSeekBarChangeListener listener;

    public RubberSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        thumbRadius = 10 * getResources().getDisplayMetrics().density;
        paint.setStrokeWidth(thumbRadius / 3f);
        paint.setStrokeCap(Paint.Cap.ROUND);
        TypedArray values = context.obtainStyledAttributes(attrs, new int[] {
                android.R.attr.max, android.R.attr.progress, android.R.attr.min});
        max = values.getInt(0, max);
        value = values.getInt(1, value);
        min = values.getInt(2, min);
        values.recycle();
        value = Math.max(min, Math.min(max, value));
    }

    public void setMin(int min) {
        if (min >= max) {
            throw new IllegalArgumentException("Minimum value must be smaller than the maximum value");
        }
        this.min = min;
        setCurrentValue(value);
    }

    public void setMax(int max) {
        if (max <= min) {
            throw new IllegalArgumentException("Maximum value must be greater than the minimum value");
        }
        this.max = max;
        setCurrentValue(value);
    }

    public void setCurrentValue(int value) {
        change(value, false);
    }

    public int getCurrentValue() {
        return value;
    }

    public void setOnRubberSeekBarChangeListener(OnRubberSeekBarChangeListener listener) {
        this.listener = listener;
    }

    private void change(int newValue, boolean fromUser) {
        value = Math.max(min, Math.min(max, newValue));
        invalidate();
        if (listener != null) {
            listener.onProgressChanged(this, value, fromUser);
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
        change(Math.round(min + (max - min) * Math.max(0, Math.min(1, (event.getX() - start) / length))), true);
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
        float x = start + (end - start) * (value - min) / Math.max(1, max - min);
        float y = getHeight() / 2f;
        paint.setColor(Color.LTGRAY);
        // The track is always a straight line here, unlike RubberPicker, whose track stretches
        // elastically with the thumb and springs back on release.
        canvas.drawLine(start, y, end, y, paint);
        paint.setColor(0xFFFF4081);
        canvas.drawLine(start, y, x, y, paint);
        canvas.drawCircle(x, y, thumbRadius, paint);
    }

    public interface OnRubberSeekBarChangeListener {
        void onProgressChanged(RubberSeekBar seekBar, int value, boolean fromUser);

        void onStartTrackingTouch(RubberSeekBar seekBar);

        void onStopTrackingTouch(RubberSeekBar seekBar);
    }
}
