/*
 * Glide listener for the cropped-photo bitmap load. It adds a failure toast and otherwise leaves
 * Glide's own handling in place.
 */
package app.gallery.util;

import android.app.Activity;
import android.graphics.Bitmap;

import app.sticker.data.AppUtils;

import com.atsdev.weddingpictureframes.R;

import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.target.Target;

public final class PhotoLoadCallback implements RequestListener<Bitmap> {
    public final Activity activity;

    public PhotoLoadCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
        // Returning false lets Glide deliver the bitmap to the target as usual.
        return false;
    }

    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
        AppUtils.showToast(1, 3, activity, activity.getString(R.string.getphotofail));
        // Returning false still lets the target's own failure handling run after the toast.
        return false;
    }
}
