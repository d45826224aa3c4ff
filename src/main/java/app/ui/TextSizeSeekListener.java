/*
 * Keeps a CaptionDialog's text size in step with a rubber seek bar.
 */
package app.ui;

import com.rubberpicker.RubberSeekBar;

/**
 * onProgressChanged follows the slider live and changes only the input's size.
 * onStopTrackingTouch runs with the final value and also saves it.
 */
public final class TextSizeSeekListener implements RubberSeekBar.OnRubberSeekBarChangeListener {

    public final CaptionDialog dialog;

    public TextSizeSeekListener(CaptionDialog captionDialog) {
        this.dialog = captionDialog;
    }

    @Override
    public final void onStartTrackingTouch(RubberSeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(RubberSeekBar rubberSeekBar) {
        int currentValue = rubberSeekBar.getCurrentValue();
        CaptionDialog captionDialog = this.dialog;
        captionDialog.textSize = currentValue;
        // The key joins KEY_TEXTSIZE with captionIndex, so caption 2 is saved under KEY_TEXTSIZE2
        // and each caption keeps its own size.
        captionDialog.prefs.putInt("KEY_TEXTSIZE" + captionDialog.captionIndex, captionDialog.textSize);
    }

    @Override
    public final void onProgressChanged(RubberSeekBar rubberSeekBar, int value, boolean fromUser) {
        CaptionDialog captionDialog = this.dialog;
        captionDialog.textSize = value;
        // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the value is applied as scaled pixels.
        captionDialog.input.setTextSize(2, (float) value);
    }
}
