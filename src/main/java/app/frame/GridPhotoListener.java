package app.frame;

import android.content.Intent;
import android.graphics.Bitmap;

import com.main.GridPhoto_Activity;
import com.main.MultiPhotoActivity;

import app.ui.UiCallbacks;
import app.ui.MultiListener;
import app.gallery.util.DialogUtils;
import app.ui.BorderDialog;
import app.ui.StickerDialog;

/**
 * Routes sticker-dialog events from the grid screen to the hosting editor.
 */
public final class GridPhotoListener implements StickerDialog.Listener {
    public final GridCollageActivity owner;

    public GridPhotoListener(GridPhoto_Activity gfragment) {
        owner = gfragment;
    }

    @Override
    public final void onCancel() {
        this.owner.showProcessing();
    }

    @Override
    public final void onAdd() {
        GridCollageActivity owner;
        owner = this.owner;
        // Opens the multi-photo picker limited to one photo. The result comes back with request
        // code 567, so the result handler must check for that same code.
        Intent intent = new Intent(owner.activity, MultiPhotoActivity.class);
        intent.setAction("at.ACTION_PICK");
        intent.putExtra("KEY_NUMBER_PHOTO", 1);
        owner.activity.startActivityForResult(intent, 567);
    }

    @Override
    public final void onImageSelected(Bitmap bitmap) {
        GridCollageActivity owner = this.owner;
        // Both open dialogs are dismissed before the border dialog is shown for the chosen bitmap.
        DialogUtils.dismissDialog(owner.processingDialog);
        DialogUtils.dismissDialog(owner.myStickerDialog);
        BorderDialog borderDialog = new BorderDialog(owner.activity, bitmap, new UiCallbacks(new MultiListener(owner)));
        borderDialog.show();
    }
}
