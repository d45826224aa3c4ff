package app.ui;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.RequestListener;

/**
 * Glide listener of a StickerGroupDialog grid cell; the retry task (BackgroundTask) reaches the
 * adapter through it. Each cell supplies the callbacks.
 */
public abstract class StickerLoadListener implements RequestListener<Drawable> {
    public final StickerGroupDialog.StickerAdapter adapter;

    public StickerLoadListener(StickerGroupDialog.StickerAdapter adapter) {
        this.adapter = adapter;
    }
}
