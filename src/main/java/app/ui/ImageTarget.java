package app.ui;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class ImageTarget extends CustomTarget<Bitmap> {
    public final RandomPhotoDialog owner;

    public ImageTarget(RandomPhotoDialog owner) {
        this.owner = owner;
    }

    /**
     * The bitmap goes into photoView, the loading view is hidden and the loaded content shown.
     * Load errors are ignored.
     */
    @Override public final void onResourceReady(Bitmap resource,
                                  Transition<? super Bitmap> transition) {
        owner.photoView.setImageBitmap(resource);
        androidx.activity.AppGlobals.setVisibility(owner.loadingView, View.GONE);
        owner.showLoadedContent();
    }

    @Override public final void onLoadCleared(Drawable error) {
    }
}
