/*
 * Handles Glide results the same way as ImageViewLoadCallback, except that the GridCollageActivity
 * is reached through the host of a FrameBorderLoadCallback. A loaded image gets an
 * ImageRevealRunnable posted to its view; a failed one shows a toast, is removed from photoPanel
 * and hides the loading view.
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

public final class ImageViewLoadCallbackTwo implements RequestListener<Drawable> {

    public final FrameBorderLoadCallback callback;

    public final ImageView imageView;

    public ImageViewLoadCallbackTwo(FrameBorderLoadCallback callback, ImageView imageView) {
        this.callback = callback;
        this.imageView = imageView;
    }

    @Override public final boolean onResourceReady(final Drawable result, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        // host is read before imageView is null-checked, so callback must not be null.
        final GridCollageActivity self = callback.host;
        if (imageView != null) {
            // The post defers the reveal until after Glide's callback returns.
            imageView.post(new ImageRevealRunnable(self, imageView, true));
        }
        return false;
    }

    @Override public final boolean onLoadFailed(final GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        final GridCollageActivity host = callback.host;
        AppUtils.showToast(0, 3, host.getBaseContext(),
                host.getString(R.string.getphotofail)
        );
        host.photoPanel.removeView(imageView);
        AppGlobals.setVisibility(host.loadingView, View.GONE);
        // Returning false lets Glide also pass the failure on to the target.
        return false;
    }
}
