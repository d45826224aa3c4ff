/*
 * Shows a bitmap delivered by a Glide request in the random-photo dialog's second photo view. It
 * then enables the favorite and save buttons, so they become usable only once an image has
 * arrived.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import app.view.util.ViewUtils;

public final class BitmapTarget extends CustomTarget<Bitmap> {
    public final RandomPhotoDialog dialog;

    public BitmapTarget(RandomPhotoDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
        dialog.secondPhotoView.setImageBitmap(bitmap);
        ViewUtils.setButtonEnabled(dialog.favoriteButton, true);
        ViewUtils.setButtonEnabled(dialog.saveButton, true);
    }

    /**
     * Left empty, so a cleared request leaves the shown bitmap and both button states as they are.
     */
    @Override
    public final void onLoadCleared(Drawable placeholder) {
    }
}
