/*
 * Watches a Glide bitmap request for one Note_Photo on behalf of a RandomPhotoDialog. A failure
 * posts a MediaTask of kind 0, carrying this callback and the photo, to the main thread.
 */
package app.ui;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.target.Target;

import com.bean.Note_Photo;

public final class PhotoLoadCallback2 implements RequestListener<Bitmap> {
    public final RandomPhotoDialog owner;
    public final Note_Photo photo;

    public PhotoLoadCallback2(final RandomPhotoDialog owner, final Note_Photo photo) {
        this.owner = owner;
        this.photo = photo;
    }

    @Override
    public boolean onLoadFailed(final GlideException exception, Object model, Target<Bitmap> target, boolean isFirstResource) {
        // Posting to the main looper runs MediaTask there, whichever thread reports the
        // failure. A successful load does nothing here.
        new Handler(Looper.getMainLooper()).post(new MediaTask(0, this, photo));
        // Returning false does not consume the failure, so Glide goes on to notify the request's
        // target as usual. onResourceReady returns false for the same reason.
        return false;
    }

    @Override
    public boolean onResourceReady(final Bitmap bitmap, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
        return false;
    }
}
