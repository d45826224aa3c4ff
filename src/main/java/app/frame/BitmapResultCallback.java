/*
 * Receives the bitmap produced by a caption dialog, places it on the owning FrameActivity's
 * canvas, and then closes the owner's alphaDialog.
 */
package app.frame;

import android.graphics.Bitmap;

import app.gallery.util.DialogUtils;
import app.ui.CaptionDialog2;

public final class BitmapResultCallback implements CaptionDialog2.CaptionListener {
    public final FrameActivity owner;

    public BitmapResultCallback(FrameActivity owner) {
        super();
        this.owner = owner;
    }

    @Override public final void onBitmapReady(Bitmap bitmap) {
        if (bitmap != null) {
            int canvasSize = owner.canvasSize;
            // With a canvasSize of 1000 and a bitmap 400 pixels wide, the last two position
            // arguments are 1000 / 4 = 250 and (1000 - 400) / 2 = 300.
            owner.addPhotoView(bitmap, bitmap.getWidth(), bitmap.getHeight(),
                    (canvasSize / 4),
                    (canvasSize - bitmap.getWidth()) / 2, true);
        }
        // Runs even when the bitmap is null, so the dialog is dismissed either way.
        DialogUtils.dismissIfEnabled(owner.alphaDialog);
    }

    @Override public final void onCancel() {
        // no-op
    }
}
