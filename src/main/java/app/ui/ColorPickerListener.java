package app.ui;

import com.warkiz.tickseekbar.TickSeekBar;

/**
 * On each seek change, it reports the selected color with the current alpha and stores the seek
 * value.
 */
public final class ColorPickerListener implements d9.c_2 {
    public final ColorPickerDialog owner;

    @Override // d9.c_2
    public final void a() {
    }

    @Override // d9.c_2
    public final void b(TickSeekBar tickSeekBar) {
    }

    @Override // d9.c_2
    public final void c(d9.d_2 seekParams) {
        ColorPickerDialog colorPickerDialog = this.owner;
        ColorPickerDialog.ColorPickListener colorPickListener = colorPickerDialog.listener;
        if (colorPickListener != null) {
            // Recomputed on every change from selectedColor and the alpha bar's progress.
            int color = d0.a_2.d(colorPickerDialog.selectedColor, colorPickerDialog.alphaBar.getProgress());
            colorPickerDialog.alphaBar.getProgress();
            colorPickListener.onColorPicked(color);
        }
        // Stored under "ColorAlpha" even when no listener is set.
        colorPickerDialog.settings.putInt("ColorAlpha", seekParams.a);
    }

    public ColorPickerListener(ColorPickerDialog colorPickerDialog) {
        this.owner = colorPickerDialog;
    }
}
