/*
 * Glide listener for the backup photo load in a RandomPhotoDialog, reached through a
 * PhotoLoadCallback2. When the drawable is ready it hides the dialog's loading view.
 */
package app.ui;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.target.Target;

public final class DrawableLoadCallback implements RequestListener<Drawable> {
    public final PhotoLoadCallback2 owner;

    public DrawableLoadCallback(PhotoLoadCallback2 owner) {
        this.owner = owner;
    }

    @Override public final boolean onResourceReady(Drawable result, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        androidx.activity.AppGlobals.setVisibility(owner.owner.loadingView, View.GONE);
        // Returning false lets Glide still put the drawable into its target.
        return false;
    }

    @Override public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        // On failure nothing is hidden, so the loading view stays visible; false leaves Glide's
        // own failure handling in place.
        return false;
    }
}
