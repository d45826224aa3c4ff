/*
 * Keeps CaptionDialog2's textSize and caption view in step with a RubberSeekBar, using the bar's
 * getCurrentValue instead of the value argument.
 */
package app.ui;

import com.rubberpicker.RubberSeekBar;

/**
 * onStopTrackingTouch saves the size under "KEY_TEXTSIZE2". onProgressChanged only updates the
 * field and does not save.
 */
public final class SeekBarListener implements RubberSeekBar.OnRubberSeekBarChangeListener {
    public final CaptionDialog2 owner;

    public SeekBarListener(final CaptionDialog2 owner) {
        this.owner = owner;
    }

    @Override
    public void onStartTrackingTouch(RubberSeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(final RubberSeekBar rubberSeekBar) {
        final int currentValue = rubberSeekBar.getCurrentValue();
        owner.textSize = currentValue;
        // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the value is applied in scaled pixels. A value
        // of 24 gives 24sp text.
        owner.captionEdit.setTextSize(2, currentValue);
        owner.prefs.putInt("KEY_TEXTSIZE2", owner.textSize);
    }

    @Override
    public void onProgressChanged(final RubberSeekBar rubberSeekBar, final int value, boolean fromUser) {
        // The slider's current value is read from the bar; the value parameter goes unused.
        final int currentValue = rubberSeekBar.getCurrentValue();
        owner.textSize = currentValue;
        owner.captionEdit.setTextSize(2, currentValue);
    }
}
