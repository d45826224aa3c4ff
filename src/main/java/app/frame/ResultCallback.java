package app.frame;

import android.graphics.Bitmap;
import android.net.Uri;

import androidx.activity.i_2;
import app.collage.BlurCollageActivity;
import app.collage.CollageHolder;
import app.gallery.util.PhotoPicker;
import app.ui.BorderDialog;
import app.ui.ConfirmDialog;
import app.ui.FavoritesDialog;
import app.ui.ShareDialog;

import java.io.File;

/**
 * Serves several hosts. Each method casts target to the type it expects, so a mismatched target
 * throws ClassCastException.
 */
public final class ResultCallback implements FavoritesDialog.Listener, ConfirmDialog.TitleClickListener, PhotoPicker.ResultCallback, BorderDialog.BorderBitmapCallback {
    public final Object target;

    public ResultCallback(Object target) {
        this.target = target;
    }

    @Override
    public void onTitleClicked() {
        GridCollageActivity host = (GridCollageActivity) target;
        int value = GridCollageActivity.defaultValue;
        // Any failure while building the path or showing the share dialog is swallowed, and the
        // tap then does nothing.
        try {
            String path = i_2.l(host.getBaseContext()) + host.savedName;
            new ShareDialog(host.activity, Uri.fromFile(new File(path))).show();
        } catch (Exception e) {
        }
    }

    @Override
    public void onBitmapReady(Bitmap bitmap) {
        BlurCollageActivity host = ((CollageHolder) target).collage;
        // The photo takes four sixths of the canvas and is inset by one sixth. Canvas 1200 gives
        // 800 px with a 200 px inset.
        int itemWidth = (host.canvasSize * 4) / 6;
        int borderSize = host.canvasSize / 6;
        host.addPhotoView(bitmap, itemWidth, itemWidth, borderSize, borderSize, true);
    }

    @Override
    public void onBitmapReady2(Bitmap bitmap) {
        // Same sizing as above, for a FrameActivity host.
        FrameActivity host = (FrameActivity) target;
        int itemWidth = (host.canvasSize * 4) / 6;
        int borderSize = host.canvasSize / 6;
        host.addPhotoView(bitmap, itemWidth, itemWidth, borderSize, borderSize, true);
    }
}
