/*
 * Handles a tap on one colour swatch of a ColorPickerDialog by storing the swatch colour on the
 * dialog and reporting it to the dialog's listener, if one is set.
 */
package app.ui;

import android.view.View;
import android.view.animation.AnimationUtils;

import com.atsdev.weddingpictureframes.R;
import com.github.nikartm.button.FitButton;

import androidx.core.graphics.ColorUtils;

public final class ButtonClickListener implements View.OnClickListener {
    public final ColorPickerDialog owner;
    public final FitButton colorButton;

    public ButtonClickListener(ColorPickerDialog owner, FitButton colorButton) {
        this.owner = owner;
        this.colorButton = colorButton;
    }

    @Override
    public final void onClick(View view) {
        view.startAnimation(AnimationUtils.loadAnimation(this.owner.activity, R.anim.scale_press));
        int selectedColor = this.colorButton.getButtonColor();
        // selectedColor keeps the swatch colour as drawn, and only the value sent to the listener
        // gets the alpha bar applied.
        this.owner.selectedColor = selectedColor;
        if (this.owner.listener != null) {
            if (this.owner.showAlpha) {
                // Replaces the alpha byte with the alpha bar's progress, which must lie in 0 to
                // 255, for example 0xFF2196F3 with progress 128 gives 0x802196F3.
                selectedColor = ColorUtils.setAlphaComponent(selectedColor, this.owner.alphaBar.getProgress());
            }
            this.owner.listener.onColorPicked(selectedColor);
        }
    }
}
