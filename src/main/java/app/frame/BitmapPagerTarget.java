package app.frame;

import android.graphics.Bitmap;

import com.atsdev.weddingpictureframes.R;

import app.sticker.data.AppUtils;

public final class BitmapPagerTarget implements x3.g_2<Bitmap> {
    public final FrameActivity.NoteLoader holder;

    public BitmapPagerTarget(FrameActivity.NoteLoader loader) {
        holder = loader;
    }

    @Override
    public final void d(i3.s error) {
        FrameActivity.NoteLoader loader = this.holder;
        AppUtils.showToast(0, 3, loader.host.getBaseContext(), loader.host.getString(R.string.getphotofail));
        androidx.activity.i_2.u(loader.host.loadingView, 8);
    }

    @Override
    public final void m(Object obj) {
    }
}
