/*
 * Holds the adapter for subclasses and adds no behaviour of its own. The RequestListener callbacks
 * stay abstract until a cell's subclass implements them.
 */
package app.ui;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.RequestListener;

/**
 * Glide listener of a StickerDialog2 grid cell; the retry task (BackgroundTask) reaches the
 * adapter through it. Each cell supplies the callbacks.
 */
public abstract class StickerLoadListener implements RequestListener<Drawable> {
    public final StickerDialog2.StickerAdapter adapter;

    public StickerLoadListener(StickerDialog2.StickerAdapter adapter) {
        this.adapter = adapter;
    }
}
