package app.ui;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import y3.c_2;
import z3.d_2;

public final class ImageTarget extends c_2<Bitmap> {
    public final RandomPhotoDialog owner;

    public ImageTarget(RandomPhotoDialog owner) {
        this.owner = owner;
    }

    /**
     * The bitmap goes into photoView, the loading view is hidden and the loaded content shown.
     * Load errors are ignored.
     */
    @Override public final void j(Bitmap resource,
                                  d_2<? super Bitmap> transition) {
        RandomPhotoDialog d = owner;
        d.photoView.setImageBitmap(resource);
        androidx.activity.i_2.u(d.loadingView, View.GONE);
        d.showLoadedContent();
    }

    @Override public final void l(Drawable error) {
    }
}
