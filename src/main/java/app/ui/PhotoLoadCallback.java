/*
 * Glide listener for a RandomPhotoDialog bitmap load. It takes no action on success. On failure it
 * posts a PhotoLoadRunnable, which carries this callback and the same Note_Photo, to the main
 * thread.
 */
package app.ui;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import com.bean.Note_Photo;

import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.target.Target;

public final class PhotoLoadCallback implements RequestListener<Bitmap> {
    public final RandomPhotoDialog dialog;
    public final Note_Photo photo;

    public PhotoLoadCallback(RandomPhotoDialog dialog, Note_Photo photo) {
        this.dialog = dialog;
        this.photo = photo;
    }

    @Override public final boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
        // The handler is bound to the main looper, so the follow-up runs on the UI thread after
        // this callback returns.
        Handler handler = new Handler( Looper.getMainLooper());
        handler.post(new PhotoLoadRunnable(this, photo));
        // False keeps Glide's normal failure handling as well.
        return false;
    }

    @Override public final boolean onResourceReady(Bitmap result, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
        // False lets Glide deliver the bitmap to its target as usual.
        return false;
    }
}
