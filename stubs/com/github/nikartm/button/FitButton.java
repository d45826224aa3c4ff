// Stand-in for FitButton: icon and text on a rounded background of the button colour, greyed when
// disabled; from XML it reads android:text, textColor, textSize, src and a colour background.
package com.github.nikartm.button;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class FitButton extends LinearLayout {
    private final ImageView iconView;
    private final TextView textView;
    private final GradientDrawable background = new GradientDrawable();
    private int buttonColor = Color.TRANSPARENT;

    public FitButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setClickable(true);
        float density = getResources().getDisplayMetrics().density;
        iconView = new ImageView(context);
        iconView.setVisibility(GONE);
        addView(iconView, new LayoutParams(Math.round(24 * density), Math.round(24 * density)));
        textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        background.setCornerRadius(8 * density);
        // A plain colour given as android:background becomes the button colour.
        Drawable given = getBackground();
        if (given instanceof ColorDrawable) {
            setButtonColor(((ColorDrawable) given).getColor());
        } else if (given == null) {
            setBackground(background);
        }
        // Reads only these framework attributes; the library's own fb_ attributes, such as
        // fb_text, fb_icon, fb_buttonColor or fb_cornerRadius, are ignored here, and the corner
        // radius stays at 8 dp.
        TypedArray values = context.obtainStyledAttributes(attrs, new int[] {
                android.R.attr.textSize, android.R.attr.textColor, android.R.attr.src, android.R.attr.text});
        if (values.hasValue(0)) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, values.getDimension(0, textView.getTextSize()));
        }
        textView.setTextColor(values.getColor(1, Color.WHITE));
        if (values.hasValue(2)) {
            setIcon(values.getDrawable(2));
        }
        textView.setText(values.getText(3));
        values.recycle();
    }

    public void setText(String text) {
        textView.setText(text);
    }

    public void setText(int textResource) {
        textView.setText(textResource);
    }

    public CharSequence getText() {
        return textView.getText();
    }

    public void setTextColor(int color) {
        textView.setTextColor(color);
    }

    public void setTextAllCaps(boolean allCaps) {
        textView.setAllCaps(allCaps);
    }

    public void setIcon(Drawable icon) {
        iconView.setImageDrawable(icon);
        iconView.setVisibility(icon != null ? VISIBLE : GONE);
    }

    public void setButtonColor(int color) {
        buttonColor = color;
        background.setColor(color);
        setBackground(background);
    }

    public int getButtonColor() {
        return buttonColor;
    }

    /** Width in dp of a white border around the button; 0 draws none. */
    public void setBorderWidth(float width) {
        background.setStroke(Math.round(width * getResources().getDisplayMetrics().density), Color.WHITE);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        setAlpha(enabled ? 1f : 0.5f);
    }
}
