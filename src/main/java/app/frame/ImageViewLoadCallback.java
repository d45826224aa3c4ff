/*
 * Glide listener for a photo loaded into an ImageView of a GridCollageActivity. On success it
 * posts an ImageRevealRunnable to the view; on failure it shows a toast, removes the view from
 * photoPanel and hides the loading view.
 */
package app.frame;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.activity.AppGlobals;

import app.sticker.data.AppUtils;

import com.atsdev.weddingpictureframes.R;

import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.target.Target;

public final class ImageViewLoadCallback implements RequestListener<Drawable> {
    public final GridCollageActivity owner;

    public final ImageView imageView;

    public ImageViewLoadCallback(GridCollageActivity owner, ImageView imageView) {
        this.owner = owner;
        this.imageView = imageView;
    }

    @Override
    public final boolean onResourceReady(final Drawable result, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        // Posting puts the runnable on the view's message queue, so it runs after this callback
        // has returned.
        if (imageView != null) {
            final GridCollageActivity self = owner;
            imageView.post(new ImageRevealRunnable(self, imageView, true));
        }
        // Returning false leaves Glide to deliver the drawable to the target as usual.
        return false;
    }

    @Override
    public final boolean onLoadFailed(final GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        AppUtils.showToast(
                0, 3, owner.getBaseContext(),
                owner.getString(R.string.getphotofail));
        owner.photoPanel.removeView(imageView);
        AppGlobals.setVisibility(
                owner.loadingView, View.GONE);
        // Returning false on failure lets Glide still pass the error on to the target.
        return false;
    }
}
