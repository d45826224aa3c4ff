/*
 * Passes each slider progress value to an option's callback and ignores the start and end of
 * touches.
 */
package app.gallery.util;

import com.rubberpicker.RubberSeekBar;

/**
 * Hands each value of the SeekBarDialog slider to the option's callback.
 */
public final class SeekBarOptionListener implements RubberSeekBar.OnRubberSeekBarChangeListener {
    public final SeekBarOption option;

    public SeekBarOptionListener(SeekBarOption option) {
        this.option = option;
    }

    @Override
    public void onProgressChanged(RubberSeekBar seekBar, int value, boolean fromUser) {
        // Every change is passed on, whether it came from the user or was set in code, because
        // fromUser is not read; option.callback must already be set.
        option.callback.onValueChanged(value);
    }

    @Override
    public void onStartTrackingTouch(RubberSeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(RubberSeekBar seekBar) {
    }
}
