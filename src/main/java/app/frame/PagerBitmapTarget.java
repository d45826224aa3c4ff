package app.frame;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public final class PagerBitmapTarget extends y3.c_2 {
    public final FrameActivity.FrameLoader pager;

    public PagerBitmapTarget(FrameActivity.FrameLoader loader) {
        pager = loader;
    }

    @Override
    public final void l(Drawable drawable) {
    }

    @Override
    public final void j(Object obj, z3.d_2 transition) {
        Bitmap bitmap = (Bitmap) obj;
        FrameActivity.FrameLoader loader = this.pager;
        loader.host.applyBitmap(bitmap);
        androidx.activity.i_2.u(loader.host.loadingView, 8);
    }
}
