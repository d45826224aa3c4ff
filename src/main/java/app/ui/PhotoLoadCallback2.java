package app.ui;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import app.image.engine.LoadException;
import app.image.request.ImageLoadListener;

import com.bean.Note_Photo;

public final class PhotoLoadCallback2 implements ImageLoadListener<Bitmap> {
    public final RandomPhotoDialog owner;
    public final Note_Photo photo;

    public PhotoLoadCallback2(final RandomPhotoDialog owner, final Note_Photo photo) {
        this.owner = owner;
        this.photo = photo;
    }

    @Override
    public void onFailed(final LoadException exception) {
        // Posting to the main looper runs MainThreadTask there, whichever thread reports the
        // failure. A successful load does nothing here.
        new Handler(Looper.getMainLooper()).post(new MainThreadTask(0, this, photo));
    }

    @Override
    public void onLoaded(final Bitmap bitmap) {
    }
}
