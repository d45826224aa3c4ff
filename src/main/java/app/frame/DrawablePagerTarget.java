package app.frame;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class DrawablePagerTarget extends CustomTarget<Bitmap> {
    public final FrameActivity.NoteLoader holder;

    public DrawablePagerTarget(FrameActivity.NoteLoader loader) {
        holder = loader;
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
        androidx.activity.AppGlobals.setVisibility(holder.host.loadingView, 8);
    }

    @Override
    public final void onResourceReady(Bitmap obj, Transition<? super Bitmap> transition) {
        Bitmap bitmap = (Bitmap) obj;
        FrameActivity.NoteLoader loader = this.holder;
        // The bitmap is applied before the loading view is hidden.
        loader.host.applyBitmap(bitmap);
        androidx.activity.AppGlobals.setVisibility(loader.host.loadingView, 8);
    }
}
