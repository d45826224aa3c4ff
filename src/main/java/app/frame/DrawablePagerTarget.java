package app.frame;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public final class DrawablePagerTarget extends y3.c_2 {
    public final FrameActivity.NoteLoader holder;

    public DrawablePagerTarget(FrameActivity.NoteLoader loader) {
        holder = loader;
    }

    @Override
    public final void l(Drawable drawable) {
        androidx.activity.i_2.u(holder.host.loadingView, 8);
    }

    @Override
    public final void j(Object obj, z3.d_2 transition) {
        Bitmap bitmap = (Bitmap) obj;
        FrameActivity.NoteLoader loader = this.holder;
        // The bitmap is applied before the loading view is hidden.
        loader.host.applyBitmap(bitmap);
        androidx.activity.i_2.u(loader.host.loadingView, 8);
    }
}
