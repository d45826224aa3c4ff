/*
 * Serves several dialogs with one object whose target type depends on the callback. The title
 * preview needs a GridCollageActivity and a folder rename needs a GalleryActivity. A border bitmap
 * goes to the StickerCallback's collage and a picked photo to a FrameActivity. A wrong target
 * fails with ClassCastException. Both bitmap callbacks pass the same size and offsets derived from
 * canvasSize.
 */
package app.frame;

import android.graphics.Bitmap;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.widget.TextView;

import androidx.activity.AppGlobals;
import app.collage.BlurCollageActivity;
import app.collage.StickerCallback;
import app.gallery.util.PhotoPicker;
import app.ui.BorderDialog;
import app.ui.ConfirmDialog;
import app.ui.FavoritesDialog;
import app.ui.ImagePreviewDialog;

import com.atsdev.weddingpictureframes.R;
import com.main.GalleryActivity;

import java.io.File;

public final class ResultCallback implements FavoritesDialog.Listener, ConfirmDialog.TitleClickListener, PhotoPicker.ResultCallback, BorderDialog.BorderBitmapCallback {
    public final Object target;

    public ResultCallback(Object target) {
        this.target = target;
    }

    @Override
    public void onTitleClicked() {
        GridCollageActivity host = (GridCollageActivity) target;
        try {
            // savedName is appended directly to the folder path; any exception while building or
            // showing the preview is caught, and then no preview appears.
            String path = AppGlobals.getSaveFolder(host.getBaseContext()) + host.savedName;
            new ImagePreviewDialog(host.activity, Uri.fromFile(new File(path))).show();
        } catch (Exception e) {
        }
    }

    @Override
    public void onFolderNameChanged(String name) {
        GalleryActivity host = (GalleryActivity) target;
        PreferenceManager.getDefaultSharedPreferences(host.getBaseContext()).edit().putString("KEY_FOLDERNAME", name).apply();
        // The save folder is built from KEY_FOLDERNAME, so the shown path and the grid follow it.
        ((TextView) host.findViewById(R.id.tvwPath)).setText(AppGlobals.createSaveFolder(host.getBaseContext()));
        host.loadFiles();
    }

    @Override
    public void onBitmapReady(Bitmap bitmap) {
        BlurCollageActivity host = ((StickerCallback) target).collage;
        // canvasSize 1200 gives 800 for both size arguments and 200 for both offsets, so 800 + 2 ×
        // 200 = 1200; integer division on 1000 gives 666 and 166.
        int itemWidth = (host.canvasSize * 4) / 6;
        int borderSize = host.canvasSize / 6;
        host.addPhotoView(bitmap, itemWidth, itemWidth, borderSize, borderSize, true);
    }

    @Override
    public void onPhotoReady(Bitmap bitmap) {
        FrameActivity host = (FrameActivity) target;
        int itemWidth = (host.canvasSize * 4) / 6;
        int borderSize = host.canvasSize / 6;
        host.addPhotoView(bitmap, itemWidth, itemWidth, borderSize, borderSize, true);
    }
}
