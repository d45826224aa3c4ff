/*
 * Keeps a caption dialog's text style in step with two toggle buttons. The button this listener is
 * attached to sets bold, and the stored toggle supplies the italic state. On each change both
 * states are combined into one of four Typeface styles and applied to the dialog's input with its
 * current typeface.
 */
package app.ui;

import android.graphics.Typeface;
import android.view.animation.AnimationUtils;
import android.widget.CompoundButton;
import android.widget.ToggleButton;

import com.atsdev.weddingpictureframes.R;

public final class BoldItalicToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final CaptionDialog owner;
    public final ToggleButton toggle;

    public BoldItalicToggleListener(CaptionDialog owner, ToggleButton toggle) {
        this.owner = owner;
        this.toggle = toggle;
    }

    @Override public final void onCheckedChanged(CompoundButton buttonView,
                                           boolean isChecked) {
        // The press animation plays on every change, both checking and unchecking.
        buttonView.startAnimation(AnimationUtils.loadAnimation(owner.activity, R.anim.scale_press));
        boolean italicEnabled = toggle.isChecked();
        // Four combinations: bold and italic gives BOLD_ITALIC, bold alone gives BOLD, italic
        // alone gives ITALIC, and neither gives NORMAL.
        if (isChecked) {
            if (italicEnabled) {
                owner.input.setTypeface(owner.typeface, Typeface.BOLD_ITALIC);
            } else {
                owner.input.setTypeface(owner.typeface, Typeface.BOLD);
            }
        } else {
            if (italicEnabled) {
                owner.input.setTypeface(owner.typeface, Typeface.ITALIC);
            } else {
                owner.input.setTypeface(owner.typeface, Typeface.NORMAL);
            }
        }
    }
}
