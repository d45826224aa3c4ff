/*
 * TextView subclass that, when an outline width is set, draws the text layout once more as a black
 * stroke before the normal draw, so the fill sits over the outline.
 */
package com.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Shader;
import android.text.Layout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Caption text that can be drawn with a black outline under its fill. It also keeps the caption's
 * font name and the colours of its gradient, if one is applied.
 */
public class MemeTextView extends AppCompatTextView {
    /**
     * fontName and gradientArray are only stored here; this class's drawing never reads them.
     */
    public String fontName;
    public int[] gradientArray;
    private float strokeWidth;

    public MemeTextView(Context context) {
        super(context);
    }

    public MemeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Sets the outline width in pixels; 0 draws no outline. */
    public void setStroke(float width) {
        strokeWidth = width;
        invalidate();
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    public int[] getGradientArray() {
        return gradientArray;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Layout layout = getLayout();
        if (strokeWidth > 0 && layout != null) {
            TextPaint paint = getPaint();
            // Any gradient shader is taken off so the outline is plain black, and it is put back
            // afterwards.
            Shader shader = paint.getShader();
            paint.setShader(null);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeJoin(Paint.Join.ROUND);
            paint.setStrokeWidth(strokeWidth);
            paint.setColor(Color.BLACK);
            // Places the outline where the fill will be drawn. With a height of 200 and paddings
            // of 10 and 10 the box is 180; a 100 px layout then gets an offset of 40 when centred,
            // 80 with bottom gravity, and 0 with top gravity.
            int box = getHeight() - getExtendedPaddingTop() - getExtendedPaddingBottom();
            int offset = 0;
            int gravity = getGravity() & Gravity.VERTICAL_GRAVITY_MASK;
            if (gravity != Gravity.TOP && layout.getHeight() < box) {
                offset = gravity == Gravity.BOTTOM ? box - layout.getHeight() : (box - layout.getHeight()) / 2;
            }
            canvas.save();
            canvas.translate(getCompoundPaddingLeft(), getExtendedPaddingTop() + offset);
            layout.draw(canvas);
            canvas.restore();
            paint.setStyle(Paint.Style.FILL);
            paint.setShader(shader);
        }
        // Always runs, with the paint back in FILL style, so the fill is drawn last and over the
        // outline.
        super.onDraw(canvas);
    }
}
