/*
 * Glide listener for a photo view added to photoPanel. On success it posts an ImageFitTask for
 * that view. On failure it shows a toast, removes the view and hides the loading view. Both
 * methods return false, so Glide still updates the target as it normally would.
 */
package app.collage;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.activity.AppGlobals;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import app.sticker.data.AppUtils;
import com.atsdev.weddingpictureframes.R;

public final class ImageLoadCallback implements RequestListener<Drawable> {
    public final BlurCollageActivity activity;
    /**
     * May be null. Only onResourceReady checks for that before using it.
     */
    public final ImageView imageView;

    public ImageLoadCallback(BlurCollageActivity activity, ImageView imageView) {
        this.activity = activity;
        this.imageView = imageView;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        AppUtils.showToast(0, 3, activity.getBaseContext(), activity.getString(R.string.getphotofail));
        // The view is removed from photoPanel. For an ImageView still waiting, the toast is
        // the only trace left.
        activity.photoPanel.removeView(imageView);
        AppGlobals.setVisibility(activity.loadingView, View.GONE);
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        if (imageView != null) {
            // Glide sets the drawable on the target only after this listener returns false.
            // Posting therefore lets the fit run once the view holds the image.
            imageView.post(new ImageFitTask(activity, imageView, true));
        }
        return false;
    }
}
