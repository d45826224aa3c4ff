/*
 * Glide listener nested under a ThumbnailLoadCallback; it clears the loading state on the
 * GridCollageActivity reached through parent.parent.owner.
 */
package app.frame;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.activity.AppGlobals;

import app.ui.StickerDialog2;

import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.target.Target;

public final class WallpaperLoadCallback implements RequestListener<Drawable> {
    public final ThumbnailLoadCallback parent;

    public WallpaperLoadCallback(ThumbnailLoadCallback parent) {
        this.parent = parent;
    }

    @Override
    public final boolean onResourceReady(final Drawable result, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        // On success, both the dialog's loading state and the loading view are cleared.
        final StickerDialog2 dlg = parent.parent.owner.alphaDialog;
        if (dlg != null) dlg.setLoading(false);
        AppGlobals.setVisibility(parent.parent.owner.loadingView, View.GONE);
        return false;
    }

    @Override
    public final boolean onLoadFailed(final GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        // On failure, only the loading view is hidden; the dialog's loading state is left as it
        // was.
        AppGlobals.setVisibility(parent.parent.owner.loadingView, View.GONE);
        return false;
    }
}
