package app.frame;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class PagerBitmapTarget extends CustomTarget<Bitmap> {
    public final FrameActivity.NoteLoader pager;

    public PagerBitmapTarget(FrameActivity.NoteLoader loader) {
        pager = loader;
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
    }

    @Override
    public final void onResourceReady(Bitmap obj, Transition<? super Bitmap> transition) {
        Bitmap bitmap = (Bitmap) obj;
        FrameActivity.NoteLoader loader = this.pager;
        loader.host.applyBitmap(bitmap);
        androidx.activity.AppGlobals.setVisibility(loader.host.loadingView, 8);
    }
}
