/*
 * Glide listener for a server image load. On success and on failure it ends the alpha dialog's
 * loading state if that dialog is showing, and hides the activity's loading view. A failure also
 * shows the photo-failure toast. Both callbacks return false, so the target still receives the
 * result.
 */
package app.frame;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;

import com.atsdev.weddingpictureframes.R;

import app.sticker.data.AppUtils;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class PagerDrawableCallback implements RequestListener<Drawable> {
    public final FrameActivity.ServerLoader holder;

    @Override
    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        FrameActivity frameActivity = holder.host;
        Dialog dialog = frameActivity.alphaDialog;
        // The dialog may be null or closed, so setLoading is called only on a dialog that is
        // showing.
        if (dialog != null && dialog.isShowing()) {
            frameActivity.alphaDialog.setLoading(false);
        }
        // 8 is View.GONE, so the loading view is hidden whether or not the dialog was updated.
        androidx.activity.AppGlobals.setVisibility(frameActivity.loadingView, 8);
        return false;
    }

    public PagerDrawableCallback(FrameActivity.ServerLoader loader) {
        holder = loader;
    }

    @Override
    public final boolean onLoadFailed(GlideException error, Object model, Target<Drawable> target, boolean isFirstResource) {
        FrameActivity.ServerLoader loader = this.holder;
        Context baseContext = loader.host.getBaseContext();
        FrameActivity frameActivity = loader.host;
        // The toast text comes from the getphotofail string resource; the two leading arguments
        // are passed to showToast unchanged.
        AppUtils.showToast(0, 3, baseContext, frameActivity.getString(R.string.getphotofail));
        Dialog dialog = frameActivity.alphaDialog;
        if (dialog != null && dialog.isShowing()) {
            frameActivity.alphaDialog.setLoading(false);
        }
        androidx.activity.AppGlobals.setVisibility(frameActivity.loadingView, 8);
        return false;
    }
}
