/*
 * Sticker dialog listener for a FrameActivity. Adding starts a one-photo picker activity, and
 * cancelling shows processing. A selected bitmap closes the sticker and processing dialogs and
 * opens a BorderDialog, whose result goes to a ResultCallback on the same owner.
 */
package app.frame;

import android.content.Intent;
import android.graphics.Bitmap;

import app.gallery.util.DialogUtils;
import app.ui.BorderDialog;
import app.ui.StickerDialog;
import app.ui.UiCallbacks;

import com.main.MultiPhotoActivity;
import com.main.PhotoFramesItem_Activity;

public final class PhotoPickerCallback implements StickerDialog.Listener {
    public final FrameActivity owner;

    /**
     * The PhotoFramesItem_Activity is stored under its FrameActivity type.
     */
    public PhotoPickerCallback(PhotoFramesItem_Activity activity) {
        owner = activity;
    }

    @Override
    public final void onAdd() {
        Intent intent = new Intent(owner.activity, MultiPhotoActivity.class);
        intent.setAction("at.ACTION_PICK");
        intent.putExtra("KEY_NUMBER_PHOTO", 1);
        // The picked photo comes back through owner.activity's onActivityResult with request code
        // 567; the one-photo limit is passed in KEY_NUMBER_PHOTO.
        owner.activity
                .startActivityForResult(intent, 567);
    }

    @Override
    public final void onCancel() {
        owner.showProcessing();
    }

    @Override
    public final void onImageSelected(Bitmap bitmap) {
        DialogUtils.dismissDialog(owner.stickerDialog);
        DialogUtils.dismissDialog(owner.processingDialog);
        new BorderDialog(
                owner.activity, bitmap, new UiCallbacks(new ResultCallback(owner)))
                .show();
    }
}
