/*
 * Glide target that passes a decoded bitmap to the host activity's applyBitmap and then hides the
 * loading view (8 is View.GONE). Clearing the request does nothing.
 */
package app.frame;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class PagerBitmapTarget extends CustomTarget<Bitmap> {
    public final FrameActivity.NoteLoader noteLoader;

    public PagerBitmapTarget(FrameActivity.NoteLoader loader) {
        noteLoader = loader;
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
    }

    @Override
    public final void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
        noteLoader.host.applyBitmap(bitmap);
        androidx.activity.AppGlobals.setVisibility(noteLoader.host.loadingView, 8);
    }
}
