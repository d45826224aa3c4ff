package app.frame;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.View;

import androidx.activity.i_2;

import app.ui.StickerDialog2;

import load.LoadException;
import request.LoadListener;

public final class ThumbnailLoadCallback implements LoadListener<Drawable> {
    public final ItemActionListener parent;
    public final int position;

    public ThumbnailLoadCallback(ItemActionListener parent, int position) {
        this.parent = parent;
        this.position = position;
    }

    /**
     * On success the save action is hidden and every loading indicator is cleared.
     */
    @Override public final void onLoaded(final Drawable result) {
        parent.owner.setSaveVisible(false);
        final StickerDialog2 dlg = parent.owner.alphaDialog;
        if(dlg != null) dlg.setLoading(false);
        i_2.u(parent.owner.loadingView, View.GONE);
    }

    /**
     * On failure, a retry with the same items and position is posted. Handler() binds to the
     * calling thread's looper, and the loading view stays visible meanwhile.
     */
    @Override public final void onLoadFailed(final LoadException e) {
        final Handler handler = new Handler();
        handler.post(new GlideLoadRunnable(this, parent.items, position));
    }
}
