package app.gallery.util;

import android.app.Activity;
import android.graphics.Bitmap;

import app.sticker.data.AppUtils;

import com.atsdev.weddingpictureframes.R;

import engine.LoadException;
import request.LoadListener;

/**
 * Listener for picker image loads. Only a failure has a visible effect; the loaded bitmap reaches
 * the user through BitmapPreviewTarget.
 */
public final class PhotoLoadCallback implements LoadListener<Bitmap> {
    public final Activity activity;

    public PhotoLoadCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLoaded(Object resource) {
        Bitmap bitmap = (Bitmap) resource;
    }

    @Override
    public final void onLoadFailed(LoadException e) {
        // A failed load ends with this toast, and the preview dialog is not opened.
        AppUtils.showToast(1, 3, activity, activity.getString(R.string.getphotofail));
    }
}
