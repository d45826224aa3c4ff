/*
 * Routes a click to one of two actions chosen by kind, and kind decides the runtime types of
 * target and extra. With kind 0, target is a WallpaperDialog and extra a URL: the click opens a
 * saved file or starts a download. Any other kind treats target as an ImageViewHolder and extra as
 * an Activity and rotates the holder's image.
 */
package app.ui;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import app.gallery.util.FileUtils;
import app.gallery.util.ImageViewHolder;
import app.view.util.ViewUtils;

public final class ActionClickListener2 implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object extra;

    public ActionClickListener2(final int kind, final Object target, final Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public void onClick(final View view) {
        switch (kind) {
            case 0: {
                final WallpaperDialog self = (WallpaperDialog) target;
                final String url = (String) extra;
                // The path is the save folder joined directly to fileName with no separator added.
                // If no file is there, loadImage fetches the URL with mode 3; otherwise openFile
                // uses the file already on disk.
                if (!FileUtils.fileExists(androidx.activity.AppGlobals.getSaveFolder(self.activity) + self.fileName)) {
                    self.loadImage(url, 3);
                } else {
                    self.openFile();
                }
                break;
            }
            default: {
                final ImageViewHolder self = (ImageViewHolder) target;
                final Activity activity = (Activity) extra;
                final ImageView imageView = self.imageView;
                // A holder whose imageView is null ignores the click instead of passing null to
                // rotateImage.
                if (imageView != null) {
                    ViewUtils.rotateImage(activity, imageView);
                }
                break;
            }
        }
    }
}
