/*
 * Custom Glide target that passes a decoded bitmap to the host activity through applyBitmap and
 * then hides the loading view. It also hides that view when the request is cleared, so the view
 * does not stay up after a cancelled load.
 */
package app.frame;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class DrawablePagerTarget extends CustomTarget<Bitmap> {
    public final FrameActivity.NoteLoader holder;

    public DrawablePagerTarget(FrameActivity.NoteLoader loader) {
        holder = loader;
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
        androidx.activity.AppGlobals.setVisibility(holder.host.loadingView, View.GONE);
    }

    @Override
    public final void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
        holder.host.applyBitmap(bitmap);
        androidx.activity.AppGlobals.setVisibility(holder.host.loadingView, View.GONE);
    }
}
