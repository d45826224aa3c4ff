/*
 * Seek bar listener that applies a new border thickness to BorderDialog only when the user
 * releases the thumb; dragging does not redraw.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.widget.SeekBar;

public final class BorderSizeListener implements SeekBar.OnSeekBarChangeListener {
	public final BorderDialog owner;

	public BorderSizeListener(BorderDialog owner) {
		this.owner = owner;
	}

	@Override
	public final void onStopTrackingTouch(SeekBar seekBar) {
		// Progress 0 gives a preview the size of the bitmap with no visible border. The value is
		// saved before the preview is redrawn.
		owner.borderSize = seekBar.getProgress();
		owner.prefs.putInt("KEY_BORDERPic_SIZE", owner.borderSize);

		Bitmap framed = Bitmap.createBitmap(
				owner.bitmap.getWidth() + 2 * owner.borderSize,
				owner.bitmap.getHeight() + 2 * owner.borderSize,
				owner.bitmap.getConfig());
		Canvas canvas = new Canvas(framed);
		canvas.drawColor(owner.borderColor);
		canvas.drawBitmap(owner.bitmap, owner.borderSize, owner.borderSize, null);
		owner.imageView.setImageBitmap(framed);
	}

	@Override
	public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
	}

	@Override
	public final void onStartTrackingTouch(SeekBar seekBar) {
	}
}
