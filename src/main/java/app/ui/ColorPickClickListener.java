/*
 * Click handler for a color swatch in the image edit dialog: on tap it plays the press animation,
 * then takes the swatch button's color as the dialog's pending color and tints the given image
 * view with it.
 */
package app.ui;

import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.atsdev.weddingpictureframes.R;
import com.github.nikartm.button.FitButton;

public final class ColorPickClickListener implements View.OnClickListener {
    public final EditImageDialog owner;
    public final FitButton button;
    public final ImageView imageView;

    public ColorPickClickListener(EditImageDialog owner, FitButton button, ImageView imageView) {
        this.owner = owner;
        this.button = button;
        this.imageView = imageView;
    }

    @Override
    public final void onClick(View v) {
        EditImageDialog dlg = this.owner;
        v.startAnimation(AnimationUtils.loadAnimation(dlg.activity, R.anim.scale_press));
        int color = this.button.getButtonColor();
        // Stored before the filter is applied, so the dialog's pending color matches what the
        // image now shows.
        dlg.pendingColor = color;
        dlg.applyColorFilter(color, this.imageView);
    }
}
