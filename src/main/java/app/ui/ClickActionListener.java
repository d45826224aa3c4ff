/*
 * Routes a click by kind. Kind 0 expects a WallpaperDialog as target and a String name as data. It
 * sets the wallpaper if the file already exists in the save folder, and otherwise loads the image
 * first. Any other kind expects a SeekBarOption and an Activity, and opens a SeekBarDialog for
 * that option.
 */
package app.ui;

import android.app.Activity;
import android.view.View;

import app.gallery.util.DbOpenErrorMapper;
import app.gallery.util.FileUtils;
import app.gallery.util.SeekBarOption;
import app.gallery.util.SeekBarOptionListener;

public final class ClickActionListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object data;

    public ClickActionListener(int kind, Object target, Object data) {
        this.kind = kind;
        this.target = target;
        this.data = data;
    }

    @Override public final void onClick(View v) {
        switch (kind) {
            case 0:
                WallpaperDialog dialog = (WallpaperDialog) target;
                String name = (String) data;
                // The checked path joins the save folder with the dialog's own fileName field, not
                // with the name passed as data.
                String path = androidx.activity.AppGlobals
                    .getSaveFolder(dialog.activity)
                    + dialog.fileName;
                if (!FileUtils.fileExists(path)) {
                    // The data name goes to loadImage with 1 as its second argument.
                    dialog.loadImage(name,  1);
                } else {
                    dialog.setAsWallpaper();
                }
                break;
            default:
                SeekBarOption option = (SeekBarOption) target;
                Activity activity = (Activity) data;
                // Without a callback on the option, the click does nothing and no dialog opens.
                if (option.callback != null) {
                    new SeekBarDialog(activity, new DbOpenErrorMapper(),
                        new SeekBarOptionListener(option)).show();
                }
                break;
        }
    }
}
