package app.ui;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

/**
 * Hands the loaded bitmap to the dialog's listener and does nothing when no listener is set.
 * resource is cast to Bitmap, so this target only suits bitmap loads.
 */
public final class BitmapTarget2 extends y3.c_2 {

    public final StickerDialog dialog;

    public BitmapTarget2(StickerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void l(Drawable placeholder) {
    }

    @Override
    public final void j(Object resource, z3.d_2 transition) {
        Bitmap bitmap = (Bitmap) resource;
        StickerDialog.Listener listener = this.dialog.listener;
        if (listener != null) {
            listener.onImageSelected(bitmap);
        }
    }
}
