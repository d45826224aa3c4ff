package app.frame;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.activity.i_2;

import app.sticker.data.AppUtils;

import com.atsdev.weddingpictureframes.R;

import load.LoadException;
import request.LoadListener;

public final class ImageViewLoadCallback implements LoadListener<Drawable> {
    public final GridCollageActivity owner;

    public final ImageView imageView;

    public ImageViewLoadCallback(GridCollageActivity owner, ImageView imageView) {
        this.owner = owner;
        this.imageView = imageView;
    }

    /**
     * The reveal is posted to the view's own queue. A null view is skipped.
     */
    @Override
    public final void onLoaded(final Drawable result) {
        if (imageView != null) {
            final GridCollageActivity self = owner;
            imageView.post(new ImageRevealRunnable(self, imageView, true));
        }
    }

    /**
     * On failure a toast is shown, the view is removed from the photo panel, and the loading view
     * is hidden.
     */
    @Override
    public final void onLoadFailed(final LoadException e) {
        AppUtils.showToast(
                0, 3, owner.getBaseContext(),
                owner.getString(R.string.getphotofail));
        owner.photoPanel.removeView(imageView);
        i_2.u(
                owner.loadingView, View.GONE);
    }
}
