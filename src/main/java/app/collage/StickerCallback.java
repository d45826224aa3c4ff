package app.collage;

import android.content.Intent;
import android.graphics.Bitmap;

import com.main.MultiPhotoActivity;

import app.frame.ResultCallback;
import app.gallery.util.DialogUtils;
import app.ui.BorderDialog;
import app.ui.StickerDialog;

/**
 * Blur collage's "my stickers" dialog: adds a picture to the list, or puts the chosen one on the
 * collage after the border dialog.
 */
public final class StickerCallback implements StickerDialog.Listener {
    public final BlurCollageActivity collage;

    public StickerCallback(BlurCollageActivity collage) {
        this.collage = collage;
    }

    /** Picks one picture; it comes back to the collage under request 567. */
    @Override
    public void onAdd() {
        Intent intent = new Intent(collage.activity, MultiPhotoActivity.class);
        intent.setAction("at.ACTION_PICK");
        intent.putExtra("KEY_NUMBER_PHOTO", 1);
        collage.activity.startActivityForResult(intent, 567);
    }

    @Override
    public void onCancel() {
        collage.showProgress();
    }

    @Override
    public void onImageSelected(Bitmap bitmap) {
        DialogUtils.dismissDialog(collage.progressDialog);
        DialogUtils.dismissDialog(collage.myStickerDialog);
        new BorderDialog(collage.activity, bitmap, new ResultCallback(this)).show();
    }
}
