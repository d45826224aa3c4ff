/*
 * Finishes a WallpaperDialog download on the UI. The loader is hidden and its animation cleared
 * whatever the outcome. On success the download button is refreshed and the follow-up named by
 * action runs; on failure a toast is shown. It touches views, so it has to run on the main thread.
 */
package app.ui;

import android.view.View;

import com.atsdev.weddingpictureframes.R;

import app.sticker.data.AppUtils;

public final class DownloadResultRunnable implements Runnable {
    public final WallpaperDialog owner;
    public final boolean success;
    public final int action;

    public DownloadResultRunnable(WallpaperDialog owner, boolean success, int action) {
        this.owner = owner;
        this.success = success;
        this.action = action;
    }

    @Override
    public final void run() {
        WallpaperDialog dialog = this.owner;
        androidx.activity.AppGlobals.setVisibility(dialog.loader, View.INVISIBLE);
        dialog.loader.clearAnimation();

        if (this.success) {
            dialog.updateDownloadButton();
            // 0 only confirms with a toast, 1 sets the wallpaper, 2 shares and 3 opens the file;
            // other values do nothing more.
            switch (this.action) {
                case 0:
                    AppUtils.showToast(0, 1, dialog.activity, dialog.activity.getString(R.string.DownloadedSuccess));
                    break;
                case 1:
                    dialog.setAsWallpaper();
                    break;
                case 2:
                    dialog.shareImage();
                    break;
                case 3:
                    dialog.openFile();
                    break;
                default:
                    break;
            }
        } else {
            AppUtils.showToast(0, 3, dialog.activity, "Download Fail");
        }
    }
}
