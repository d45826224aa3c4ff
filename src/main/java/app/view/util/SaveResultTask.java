/*
 * Posted with the save's Uri. On failure, run restores the cells, reports the failure with a toast
 * and hides the saved state. On success, it shows the saved state and picks one of three ad paths.
 * Every successful path ends in onAdClosed: at once, when the interstitial calls back through
 * finishWithPaths, or when the AdDialog calls its AdListener.
 */
package app.view.util;

import android.net.Uri;
import android.view.View;

import androidx.lifecycle.f0_2;

import com.atsdev.weddingpictureframes.R;
import com.bean.FrameLayer;

import app.frame.GridCollageActivity;
import app.media.MediaHelper;
import app.sticker.data.AppUtils;
import app.ui.AdDialog;
import app.util.TaskRunner;

/**
 * Finishes a grid collage save on the UI thread: the cells' edit buttons come back, and the saved
 * picture opens, after the interstitial or the house-ad dialog unless ads are removed. A null Uri
 * means the save failed.
 */
public final class SaveResultTask implements Runnable, AdDialog.AdListener, TaskRunner.Callback {
    public final int kind;
    public final GridCollageActivity activity;
    public final Uri uri;

    public SaveResultTask(int kind, GridCollageActivity activity, Uri uri) {
        this.kind = kind;
        this.activity = activity;
        this.uri = uri;
    }

    @Override
    public void run() {
        GridCollageActivity a = activity;
        // The edit buttons are shown again before the Uri is checked, so they come back after a
        // failure as well.
        for (FrameLayer layer : a.currentLayout.getLayers()) {
            layer.getEditView(a.activity).setVisibility(View.VISIBLE);
        }
        if (uri == null) {
            a.setSaveVisible(false);
            AppUtils.showToast(0, 3, a.getBaseContext(), a.getString(R.string.savefail));
            return;
        }
        a.setSaveVisible(true);
        if (f0_2.h) {
            onAdClosed();
        } else if (a.interstitial != null && a.interstitial.isReady()) {
            // The listener is set before show so that the closing callback finds this task.
            a.interstitial.listener = this;
            a.interstitial.ad.show(a.activity);
        } else {
            new AdDialog(a.activity, this).show();
        }
    }

    /** Opens the saved picture. */
    @Override
    public void onAdClosed() {
        MediaHelper.openPath(activity.activity, uri.getPath());
    }

    @Override
    public void finishWithPaths() {
        onAdClosed();
    }
}
