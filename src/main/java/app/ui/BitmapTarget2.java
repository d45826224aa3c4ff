package app.ui;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Hands the loaded bitmap to the dialog's listener and does nothing when no listener is set.
 */
public final class BitmapTarget2 extends CustomTarget<Bitmap> {

    public final StickerDialog dialog;

    public BitmapTarget2(StickerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onLoadCleared(Drawable placeholder) {
    }

    @Override
    public final void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
        StickerDialog.Listener listener = this.dialog.listener;
        if (listener != null) {
            listener.onImageSelected(bitmap);
        }
    }
}
