/*
 * Glide listener for a note bitmap load. On failure it shows the photo-failure toast and hides the
 * host activity's loading view. On success it does nothing, so the target the request is drawn
 * into handles the bitmap.
 */
package app.frame;

import android.graphics.Bitmap;
import android.view.View;

import com.atsdev.weddingpictureframes.R;

import app.sticker.data.AppUtils;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class BitmapPagerTarget implements RequestListener<Bitmap> {
    public final FrameActivity.NoteLoader holder;

    public BitmapPagerTarget(FrameActivity.NoteLoader loader) {
        holder = loader;
    }

    @Override
    public final boolean onLoadFailed(GlideException error, Object model, Target<Bitmap> target, boolean isFirstResource) {
        AppUtils.showToast(0, 3, holder.host.getBaseContext(), holder.host.getString(R.string.getphotofail));
        androidx.activity.AppGlobals.setVisibility(holder.host.loadingView, View.GONE);
        // Returning false lets Glide go on to notify the target of the failure in the usual way.
        return false;
    }

    @Override
    public final boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
        // Returning false lets Glide pass the bitmap on to the target, which does the drawing.
        return false;
    }
}
