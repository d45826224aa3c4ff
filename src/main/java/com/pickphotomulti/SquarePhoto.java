/*
 * ImageView subclass that changes only measuring; both constructors pass straight through to
 * ImageView.
 */
package com.pickphotomulti;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * ImageView that is always as high as it is wide (a square grid cell).
 */
public class SquarePhoto extends ImageView {

    public SquarePhoto(Context context) {
        super(context);
    }

    public SquarePhoto(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Passing the width spec twice measures the height under the same rule as the width, so a
        // 120 px wide cell is 120 px high whatever the height spec says.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
