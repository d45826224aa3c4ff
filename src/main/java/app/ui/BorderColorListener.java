/*
 * Handles a color chosen for BorderDialog: it stores the color in the dialog and in preferences,
 * paints the swatch, and redraws the framed preview.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.widget.TextView;

public final class BorderColorListener implements ColorPickerDialog.ColorPickListener {
	public final BorderDialog owner;
	public final TextView colorView;

	public BorderColorListener(BorderDialog owner, TextView colorView) {
		this.owner = owner;
		this.colorView = colorView;
	}

	@Override
	public final void onColorPicked(int color) {
		owner.borderColor = color;
		owner.prefs.putInt("KEY_BORDERPic_COLOR", owner.borderColor);
		colorView.setBackgroundColor(owner.borderColor);

		// The preview is rebuilt from the dialog's plain bitmap each time, so the old border is
		// replaced rather than framed a second time.
		Bitmap framed = Bitmap.createBitmap(
				owner.bitmap.getWidth() + 2 * owner.borderSize,
				owner.bitmap.getHeight() + 2 * owner.borderSize,
				owner.bitmap.getConfig());

		Canvas canvas = new Canvas(framed);
		canvas.drawColor(owner.borderColor);
		canvas.drawBitmap(owner.bitmap, owner.borderSize, owner.borderSize, null);
		owner.imageView.setImageBitmap(framed);
	}
}
