/*
 * On each tap, checks whether the wallpaper's file already exists in the save folder and then
 * either downloads it or shares it.
 */
package app.ui;

import android.view.View;

import app.gallery.util.FileUtils;

/**
 * Share button of WallpaperDialog. A picture not yet saved is downloaded first with action 2,
 * which shares it once saved; a saved one is shared at once.
 */
public final class MultiClickListener implements View.OnClickListener {
    public final int kind;
    public final WallpaperDialog dialog;
    public final String url;

    public MultiClickListener(int kind, WallpaperDialog dialog, String url) {
        this.kind = kind;
        this.dialog = dialog;
        this.url = url;
    }

    @Override
    public final void onClick(View v) {
        // The path is the save-folder string with fileName appended directly. The check runs again
        // on every tap, so it sees a file saved after the dialog opened.
        if (!FileUtils.fileExists(androidx.activity.AppGlobals.getSaveFolder(dialog.activity) + dialog.fileName)) {
            dialog.loadImage(url, 2);
        } else {
            dialog.shareImage();
        }
    }
}
