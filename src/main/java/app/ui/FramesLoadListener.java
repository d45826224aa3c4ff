/*
 * Holds the adapter for subclasses and adds no behaviour of its own. The RequestListener callbacks
 * stay abstract until a cell's subclass implements them.
 */
package app.ui;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.RequestListener;

/**
 * Glide listener of a FramesDialog2 grid cell; the retry task (PhotoLoadTask) reaches the adapter
 * through it. Each cell supplies the callbacks.
 */
public abstract class FramesLoadListener implements RequestListener<Drawable> {
    public final FramesDialog2.FramesAdapter adapter;

    public FramesLoadListener(FramesDialog2.FramesAdapter adapter) {
        this.adapter = adapter;
    }
}
