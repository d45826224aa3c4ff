/*
 * Turns every spring update into one equal X and Y scale on a single view.
 */
package app.sticker.data;

import android.view.View;

import com.facebook.rebound.SimpleSpringListener;
import com.facebook.rebound.Spring;

/**
 * Scales the warning toast's icon with its spring: from 0.3 at the start value 1.8 to full size at the
 * end value 0.4, bouncing on the way.
 */
public final class WarningSpringListener extends SimpleSpringListener {
    public final View view;

    public WarningSpringListener(View view) {
        this.view = view;
    }

    @Override
    public void onSpringUpdate(Spring spring) {
        // The scale is a straight-line function of the spring value. 1.8 gives 0.3 and 0.4 gives
        // 1.0, while an overshoot to 0.2 gives 1.1, which is the visible bounce.
        float scale = 1.2f - 0.5f * (float) spring.getCurrentValue();
        view.setScaleX(scale);
        view.setScaleY(scale);
    }
}
