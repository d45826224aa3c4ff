package app.collage;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.activity.i_2;

public final class LoadPhotoCallback implements x3.g_2<Drawable> {
    public final PhotoFrameActivity activity;

    public LoadPhotoCallback(PhotoFrameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void d(i3.s e) {
        // The backup-URL load is posted to the main thread rather than started from this callback.
        Handler mHandler = new Handler(Looper.getMainLooper());
        mHandler.post(new ShowErrorTask(this));
    }

    @Override
    public void m(Drawable resource) {
        // The dialog is reset only while it is showing.
        if (activity.alphaDialog != null && activity.alphaDialog.isShowing()) {
            activity.alphaDialog.setLoading(false);
        }
        i_2.u(activity.loadingView, View.GONE);
    }
}
