/*
 * Adds a bitmap from CaptionDialog2 to the grid collage as a photo view, then dismisses the alpha
 * dialog whether or not a bitmap arrived; a cancel does nothing.
 */
package app.frame;

import android.graphics.Bitmap;

import app.gallery.util.DialogUtils;
import app.ui.CaptionDialog2;

public final class BitmapLoadListener implements CaptionDialog2.CaptionListener {
    public final GridCollageActivity host;

    public BitmapLoadListener(GridCollageActivity host) {
        this.host = host;
    }

    @Override
    public void onBitmapReady(Bitmap bitmap) {
        GridCollageActivity h = host;
        if (bitmap != null) {
            int bw = bitmap.getWidth();
            int bh = bitmap.getHeight();
            // With canvasSize 1000 and a 400-wide bitmap the two offsets are 250 and 300; a bitmap
            // wider than the canvas gives a negative second offset.
            h.addPhotoView(bitmap, bw, bh, h.canvasSize / 4, (h.canvasSize - bitmap.getWidth()) / 2, true);
        }
        DialogUtils.dismissIfEnabled(h.alphaDialog);
    }

    @Override
    public void onCancel() {
        // No action required
    }
}
