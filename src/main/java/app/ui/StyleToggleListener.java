/*
 * Keeps a caption dialog's text style in step with two toggle buttons. This listener's own button
 * sets italic, and the stored toggle supplies the bold state. Both states are combined into one of
 * four Typeface styles applied to the dialog's input with its current typeface.
 */
package app.ui;

import android.graphics.Typeface;
import android.view.animation.AnimationUtils;
import android.widget.CompoundButton;
import android.widget.ToggleButton;

import com.atsdev.weddingpictureframes.R;

public final class StyleToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final CaptionDialog owner;
    public final ToggleButton toggle;

    public StyleToggleListener(CaptionDialog owner, ToggleButton toggle) {
        this.owner = owner;
        this.toggle = toggle;
    }

    @Override public final void onCheckedChanged(CompoundButton buttonView,
                                           boolean isChecked) {
        // The press animation plays on every change, both checking and unchecking.
        buttonView.startAnimation(AnimationUtils.loadAnimation(owner.activity, R.anim.scale_press));
        boolean boldEnabled = toggle.isChecked();
        // Italic and bold give BOLD_ITALIC, italic alone gives ITALIC, bold alone gives BOLD, and
        // neither gives NORMAL.
        if (isChecked) {
            if (boldEnabled) {
                owner.input.setTypeface(owner.typeface, Typeface.BOLD_ITALIC);
            } else {
                owner.input.setTypeface(owner.typeface, Typeface.ITALIC);
            }
        } else {
            if (boldEnabled) {
                owner.input.setTypeface(owner.typeface, Typeface.BOLD);
            } else {
                owner.input.setTypeface(owner.typeface, Typeface.NORMAL);
            }
        }
    }
}
