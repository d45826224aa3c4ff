package app.frame;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;

import com.atsdev.weddingpictureframes.R;

import app.sticker.data.AppUtils;

/**
 * Clears the loading UI after a server image load, whether it succeeds or fails. Only failure also
 * shows a toast.
 */
public final class PagerDrawableCallback implements x3.g_2<Drawable> {
    public final FrameActivity.ServerLoader holder;

    @Override
    public final void m(Object obj) {
        FrameActivity frameActivity = holder.host;
        Dialog dialog = frameActivity.loadingDialog;
        // The dialog may be null or already hidden, so it is closed only while it is showing. The
        // loading view is then hidden (8 is View.GONE).
        if (dialog != null && dialog.isShowing()) {
            frameActivity.loadingDialog.close(false);
        }
        androidx.activity.i_2.u(frameActivity.loadingView, 8);
    }

    public PagerDrawableCallback(FrameActivity.ServerLoader loader) {
        holder = loader;
    }

    @Override
    public final void d(i3.s error) {
        FrameActivity.ServerLoader loader = this.holder;
        Context baseContext = loader.host.getBaseContext();
        FrameActivity frameActivity = loader.host;
        // On failure the getphotofail message is shown, followed by the same cleanup as on
        // success.
        AppUtils.showToast(0, 3, baseContext, frameActivity.getString(R.string.getphotofail));
        Dialog dialog = frameActivity.loadingDialog;
        if (dialog != null && dialog.isShowing()) {
            frameActivity.loadingDialog.close(false);
        }
        androidx.activity.i_2.u(frameActivity.loadingView, 8);
    }
}
