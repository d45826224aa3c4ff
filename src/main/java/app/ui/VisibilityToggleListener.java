package app.ui;

import android.widget.CompoundButton;

import com.rubberpicker.RubberSeekBar;

/**
 * When checked, the seek bar is hidden and memeView gets 1. When unchecked, the bar is shown and
 * memeView gets 0. The memeView call still runs when seekBar is null.
 */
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
            if (rubberSeekBar != null) {
                // 8 is View.GONE.
                rubberSeekBar.setVisibility(8);
            }
            androidx.core.widget.TextViewCompat.setAutoSizeTextTypeWithDefaults(captionDialog.memeView, 1);
        } else {
            if (rubberSeekBar != null) {
                // 0 is View.VISIBLE.
                rubberSeekBar.setVisibility(0);
            }
            androidx.core.widget.TextViewCompat.setAutoSizeTextTypeWithDefaults(captionDialog.memeView, 0);
        }
    }
}
