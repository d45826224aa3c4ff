package app.ui;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import com.bean.Note_Photo;

import i3.s;
import x3.g_2;

public final class PhotoLoadCallback implements g_2<Bitmap> {
    public final RandomPhotoDialog d;
    public final Note_Photo photo;

    public PhotoLoadCallback(RandomPhotoDialog d, Note_Photo photo) {
        this.d = d;
        this.photo = photo;
    }

    /**
     * Failure hands off to PhotoLoadRunnable on the main looper, whatever thread reported it.
     * Success does nothing here.
     */
    @Override public final void d(s e) {
        Handler handler = new Handler( Looper.getMainLooper());
        handler.post(new PhotoLoadRunnable(this, photo));
    }

    @Override public final void m(Bitmap result) {

    }
}
