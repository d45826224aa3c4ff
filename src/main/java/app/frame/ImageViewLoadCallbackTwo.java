package app.frame;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.activity.i_2;

import app.sticker.data.AppUtils;

import com.atsdev.weddingpictureframes.R;

import load.LoadException;
import request.LoadListener;

public final class ImageViewLoadCallbackTwo implements LoadListener<Drawable> {

    public final FrameBorderLoadCallback callback;

    public final ImageView imageView;

    public ImageViewLoadCallbackTwo(FrameBorderLoadCallback callback, ImageView imageView) {
        this.callback = callback;
        this.imageView = imageView;
    }

    /**
     * Same as ImageViewLoadCallback, but the activity is reached through callback.host.
     */
    @Override public final void onLoaded(final Drawable result) {
        final GridCollageActivity self = callback.host;
        if (imageView != null) {
            imageView.post(new ImageRevealRunnable(self, imageView, true));
        }
    }

    /**
     * On failure a toast is shown, the view is removed from the photo panel, and the loading view
     * is hidden.
     */
    @Override public final void onLoadFailed(final LoadException e) {
        final GridCollageActivity host = callback.host;
        AppUtils.showToast(0, 3, host.getBaseContext(),
                host.getString(R.string.getphotofail)
        );
        host.photoPanel.removeView(imageView);
        i_2.u(host.loadingView, View.GONE);
    }
}
