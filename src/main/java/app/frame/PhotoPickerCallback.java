package app.frame;

import android.content.Intent;
import android.graphics.Bitmap;

import app.gallery.util.DialogUtils;
import app.ui.BorderDialog;
import app.ui.StickerDialog;

import callback.BorderDialogCallback;

import com.main.MultiPhotoActivity;
import com.main.PhotoFramesItem_Activity;

public final class PhotoPickerCallback implements StickerDialog.Listener {
    public final PhotoEditorActivity owner;

    public PhotoPickerCallback(PhotoFramesItem_Activity activity) {
        owner = activity;
    }

    /**
     * The picker is asked for exactly one photo. The result arrives under request code 567, so the
     * result handling must use the same code.
     */
    @Override
    public final void onAdd() {
        final PhotoEditorActivity self = owner;
        Intent intent = new Intent(self.activity, MultiPhotoActivity.class);
        intent.setAction("at.ACTION_PICK");
        intent.putExtra("KEY_NUMBER_PHOTO", 1);
        self.activity
                .startActivityForResult(intent, 567);
    }

    @Override
    public final void onCancel() {
        owner.launchPicker();
    }

    /**
     * The picker and progress dialogs are dismissed before the border dialog opens on the chosen
     * bitmap.
     */
    @Override
    public final void onImageSelected(Bitmap bitmap) {
        PhotoEditorActivity self = owner;
        DialogUtils.dismissDialog(self.pickerDialog);
        DialogUtils.dismissDialog(self.progressDialog);
        new BorderDialog(
                self.activity, bitmap, new BorderDialogCallback(this))
                .show();
    }
}
