/*
 * Glide listener for the overlay image. On success it ends the alpha dialog's loading state if the
 * dialog is showing, and hides the loading view. On failure it posts ShowErrorTask to the main
 * thread, which retries the current overlay from its backup URL.
 */
package app.collage;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.activity.AppGlobals;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class LoadPhotoCallback implements RequestListener<Drawable> {
    public final BlurCollageActivity activity;

    public LoadPhotoCallback(BlurCollageActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        Handler mHandler = new Handler(Looper.getMainLooper());
        mHandler.post(new ShowErrorTask(this));
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        // isShowing is checked as well, so a dialog that is not on screen keeps its loading flag.
        if (activity.alphaDialog != null && activity.alphaDialog.isShowing()) {
            activity.alphaDialog.setLoading(false);
        }
        AppGlobals.setVisibility(activity.loadingView, View.GONE);
        return false;
    }
}
