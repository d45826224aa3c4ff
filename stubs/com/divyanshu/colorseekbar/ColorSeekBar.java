// Stand-in for ColorSeekBar: a bar painted with a gradient through its seed colours (red, yellow,
// green, cyan, blue, magenta, red); touching it picks the colour under the finger and reports it.
package com.divyanshu.colorseekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class ColorSeekBar extends View {
    private static final int[] SEEDS = {Color.RED, Color.YELLOW, Color.GREEN, Color.CYAN, Color.BLUE, Color.MAGENTA, Color.RED};
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float thumbRadius;
    private float position;
    private OnColorChangeListener listener;

    /**
     * Reads no custom attributes, so the seeds stay fixed; the library takes colorSeeds, barHeight
     * and thumb border settings from XML.
     */
    public ColorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        thumbRadius = 10 * getResources().getDisplayMetrics().density;
        thumbPaint.setStyle(Paint.Style.STROKE);
        thumbPaint.setStrokeWidth(thumbRadius / 4f);
        thumbPaint.setColor(Color.WHITE);
    }

    public void setOnColorChangeListener(OnColorChangeListener listener) {
        this.listener = listener;
    }

    /** The colour at a fraction (0 to 1) of the bar. */
    private static int colorAt(float fraction) {
        float scaled = Math.max(0, Math.min(1, fraction)) * (SEEDS.length - 1);
        int index = Math.min(SEEDS.length - 2, (int) scaled);
        float part = scaled - index;
        int from = SEEDS[index];
        int to = SEEDS[index + 1];
        return Color.rgb(Math.round(Color.red(from) + (Color.red(to) - Color.red(from)) * part),
                Math.round(Color.green(from) + (Color.green(to) - Color.green(from)) * part),
                Math.round(Color.blue(from) + (Color.blue(to) - Color.blue(from)) * part));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        float start = getPaddingLeft() + thumbRadius;
        float length = Math.max(1, getWidth() - getPaddingRight() - thumbRadius - start);
        position = Math.max(0, Math.min(1, (event.getX() - start) / length));
        invalidate();
        if (listener != null) {
            listener.onColorChangeListener(colorAt(position));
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
        float y = getHeight() / 2f;
        float half = thumbRadius / 2f;
        barPaint.setShader(new LinearGradient(start, 0, end, 0, SEEDS, null, Shader.TileMode.CLAMP));
        canvas.drawRoundRect(new RectF(start, y - half, end, y + half), half, half, barPaint);
        canvas.drawCircle(start + (end - start) * position, y, thumbRadius, thumbPaint);
    }

    public interface OnColorChangeListener {
        void onColorChangeListener(int color);
    }
}
