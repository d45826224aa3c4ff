/*
 * Final Glide target of the cropped-photo load in PhotoPicker.handleActivityResult: once the
 * bitmap is decoded it is shown in a BorderDialog, with the picker's ResultCallback wrapped in
 * UiCallbacks.
 */
package app.gallery.util;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import app.ui.BorderDialog;
import app.ui.UiCallbacks;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class BitmapPreviewTarget extends CustomTarget<Bitmap> {
    public final Activity activity;
    public final PhotoPicker.ResultCallback callback;

    public BitmapPreviewTarget(Activity activity, PhotoPicker.ResultCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        Bitmap bitmap = (Bitmap) resource;
        UiCallbacks uiCb = new UiCallbacks(callback);
        new BorderDialog(activity, bitmap, uiCb).show();
    }

    /**
     * Nothing is held here, so there is nothing to release when Glide clears the load.
     */
    @Override
    public final void onLoadCleared(Drawable errorDrawable) {
    }
}
