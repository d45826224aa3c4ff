/*
 * Glide listener for a frame overlay that ItemActionListener loads at a given position. On success
 * it hides the save action and both loading indicators; on failure it posts a GlideLoadRunnable
 * with the owner's items and the same position.
 */
package app.frame;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.View;

import androidx.activity.AppGlobals;

import app.ui.StickerDialog2;

import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.target.Target;

public final class ThumbnailLoadCallback implements RequestListener<Drawable> {
    public final ItemActionListener parent;
    public final int position;

    public ThumbnailLoadCallback(ItemActionListener parent, int position) {
        this.parent = parent;
        this.position = position;
    }

    @Override public final boolean onResourceReady(final Drawable result, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        parent.owner.setSaveVisible(false);
        final StickerDialog2 dlg = parent.owner.alphaDialog;
        if(dlg != null) dlg.setLoading(false);
        AppGlobals.setVisibility(parent.owner.loadingView, View.GONE);
        return false;
    }

    @Override public final boolean onLoadFailed(final GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        // new Handler() binds to the calling thread's looper, so posting defers the runnable until
        // this callback has returned; the loading indicators are left on in this path.
        final Handler handler = new Handler();
        handler.post(new GlideLoadRunnable(this, parent.items, position));
        return false;
    }
}
