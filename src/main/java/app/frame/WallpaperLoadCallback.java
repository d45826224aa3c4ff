package app.frame;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.activity.i_2;

import app.ui.StickerDialog2;

import load.LoadException;
import request.LoadListener;

public final class WallpaperLoadCallback implements LoadListener<Drawable> {
    public final ThumbnailLoadCallback parent;

    public WallpaperLoadCallback(ThumbnailLoadCallback parent) {
        this.parent = parent;
    }

    /**
     * On success both the dialog's loading flag and the loading view are cleared. The owner is
     * reached through two parent links.
     */
    @Override
    public final void onLoaded(final Drawable result) {
        final StickerDialog2 dlg = parent.parent.owner.alphaDialog;
        if (dlg != null) dlg.setLoading(false);
        i_2.u(parent.parent.owner.loadingView, View.GONE);
    }

    /**
     * On failure only the loading view is hidden, and the dialog's loading state stays as it was.
     */
    @Override
    public final void onLoadFailed(final LoadException e) {
        i_2.u(parent.parent.owner.loadingView, View.GONE);
    }
}
