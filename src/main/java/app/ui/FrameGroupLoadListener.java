package app.ui;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.RequestListener;

/**
 * Glide listener of a FrameGroupDialog grid cell; the retry task (PhotoLoadTask) reaches the adapter
 * through it. Each cell supplies the callbacks.
 */
public abstract class FrameGroupLoadListener implements RequestListener<Drawable> {
    public final FrameGroupDialog.FramesAdapter adapter;

    public FrameGroupLoadListener(FrameGroupDialog.FramesAdapter adapter) {
        this.adapter = adapter;
    }
}
