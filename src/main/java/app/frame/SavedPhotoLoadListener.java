/*
 * Abstract base for Glide listeners on saved-photo grid cells. It stores only the adapter, and
 * subclasses supply both RequestListener methods.
 */
package app.frame;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.RequestListener;

/**
 * Grid-cell load listener of the saved-photos screen. The retry task reaches the adapter through
 * it; each cell supplies the callbacks.
 */
public abstract class SavedPhotoLoadListener implements RequestListener<Drawable> {
    public final SavedPhotosActivity.SavedPhotoAdapter adapter;

    public SavedPhotoLoadListener(SavedPhotosActivity.SavedPhotoAdapter adapter) {
        this.adapter = adapter;
    }
}
