package app.ui;

import android.graphics.Typeface;
import android.view.animation.AnimationUtils;
import android.widget.CompoundButton;
import android.widget.ToggleButton;

import com.atsdev.weddingpictureframes.R;

/**
 * Italic switch for CaptionDialog, the counterpart of BoldItalicToggleListener. toggle is the bold
 * switch.
 */
public final class StyleToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final CaptionDialog owner;
    public final ToggleButton toggle;

    public StyleToggleListener(CaptionDialog owner, ToggleButton toggle) {
        this.owner = owner;
        this.toggle = toggle;
    }

    @Override public final void onCheckedChanged(CompoundButton buttonView,
                                           boolean isChecked) {
        CaptionDialog d = owner;
        buttonView.startAnimation(AnimationUtils.loadAnimation(d.activity, R.anim.scale_press));
        // Italic comes from isChecked and bold from toggle, so both listeners map to the same four
        // typeface styles.
        boolean boldEnabled = toggle.isChecked();
        if (isChecked) {
            if (boldEnabled) {
                d.input.setTypeface(d.typeface, Typeface.BOLD_ITALIC);
            } else {
                d.input.setTypeface(d.typeface, Typeface.ITALIC);
            }
        } else {
            if (boldEnabled) {
                d.input.setTypeface(d.typeface, Typeface.BOLD);
            } else {
                d.input.setTypeface(d.typeface, Typeface.NORMAL);
            }
        }
    }
}
