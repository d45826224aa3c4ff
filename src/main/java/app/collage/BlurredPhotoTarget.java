/*
 * Acts as the Glide target for the blurred copy of the blur collage's photo, requested by
 * LayoutListener. When the bitmap arrives it hides the loading view, puts the blurred image on
 * layer 0 and the host's sharp bitmap on layer 1, then calls focusPhoto(0, true).
 */
package app.collage;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.bean.FrameLayer;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.ArrayList;

/**
 * Receives the blurred copy of the blur collage's photo: it becomes layer 0 (the background) and
 * the sharp photo goes into layer 1; the background is then zoomed to fill.
 */
public final class BlurredPhotoTarget extends CustomTarget<Bitmap> {
    public final BitmapLoadCallback callback;

    public BlurredPhotoTarget(BitmapLoadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        BlurCollageActivity host = callback.host;
        androidx.activity.AppGlobals.setVisibility(host.loadingView, View.GONE);
        // With no template chosen there are no layers to fill, so only the loading view is hidden.
        if (host.currentLayout == null) {
            return;
        }
        ArrayList<FrameLayer> layers = host.currentLayout.getLayers();
        layers.get(0).getImageView(host.activity).setImageBitmap(resource);
        // A template with a single layer gets only the blurred background.
        if (layers.size() > 1) {
            layers.get(1).getImageView(host.activity).setImageBitmap(host.bitmap);
        }
        host.focusPhoto(0, true);
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
    }
}
