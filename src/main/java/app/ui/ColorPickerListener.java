/*
 * Handles the alpha seek bar of a ColorPickerDialog. While the thumb moves, it sends the selected
 * color with the bar's alpha to the dialog's listener and saves the progress under "ColorAlpha".
 * Touch start and stop do nothing.
 */
package app.ui;

import com.warkiz.tickseekbar.OnSeekChangeListener;
import com.warkiz.tickseekbar.SeekParams;
import com.warkiz.tickseekbar.TickSeekBar;

public final class ColorPickerListener implements OnSeekChangeListener {
    public final ColorPickerDialog owner;

    @Override // com.warkiz.tickseekbar.OnSeekChangeListener
    public final void onStartTrackingTouch(TickSeekBar tickSeekBar) {
    }

    @Override // com.warkiz.tickseekbar.OnSeekChangeListener
    public final void onStopTrackingTouch(TickSeekBar tickSeekBar) {
    }

    @Override // com.warkiz.tickseekbar.OnSeekChangeListener
    public final void onSeeking(SeekParams seekParams) {
        ColorPickerDialog colorPickerDialog = this.owner;
        ColorPickerDialog.ColorPickListener colorPickListener = colorPickerDialog.listener;
        if (colorPickListener != null) {
            // setAlphaComponent replaces only the alpha byte. For example, selected 0xFFFF0000
            // with progress 128 gives 0x80FF0000. Progress must stay within 0..255.
            int color = androidx.core.graphics.ColorUtils.setAlphaComponent(colorPickerDialog.selectedColor, colorPickerDialog.alphaBar.getProgress());
            colorPickListener.onColorPicked(color);
        }
        // This is saved even when no listener is set.
        colorPickerDialog.settings.putInt("ColorAlpha", seekParams.progress);
    }

    public ColorPickerListener(ColorPickerDialog colorPickerDialog) {
        this.owner = colorPickerDialog;
    }
}
