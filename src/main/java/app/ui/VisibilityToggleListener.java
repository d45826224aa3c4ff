/*
 * Switches a CaptionDialog's memeView between uniform auto-sized text, while the button is
 * checked, and manual sizing through a seek bar, which is hidden while auto-size is on.
 */
package app.ui;

import android.view.View;
import android.widget.CompoundButton;

import com.rubberpicker.RubberSeekBar;

public final class VisibilityToggleListener implements CompoundButton.OnCheckedChangeListener {

    public final CaptionDialog dialog;

    public final RubberSeekBar seekBar;

    public VisibilityToggleListener(CaptionDialog captionDialog, RubberSeekBar rubberSeekBar) {
        this.dialog = captionDialog;
        this.seekBar = rubberSeekBar;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        CaptionDialog captionDialog = this.dialog;
        RubberSeekBar rubberSeekBar = this.seekBar;
        if (isChecked) {
            // The seek bar may be null; then only the auto-size mode changes.
            if (rubberSeekBar != null) {
                // GONE also frees the bar's layout space, unlike INVISIBLE.
                rubberSeekBar.setVisibility(View.GONE);
            }
            androidx.core.widget.TextViewCompat.setAutoSizeTextTypeWithDefaults(captionDialog.memeView, androidx.core.widget.TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM);
        } else {
            if (rubberSeekBar != null) {
                rubberSeekBar.setVisibility(View.VISIBLE);
            }
            // AUTO_SIZE_TEXT_TYPE_NONE turns auto-sizing off, so the text keeps whatever size was
            // last set.
            androidx.core.widget.TextViewCompat.setAutoSizeTextTypeWithDefaults(captionDialog.memeView, androidx.core.widget.TextViewCompat.AUTO_SIZE_TEXT_TYPE_NONE);
        }
    }
}
