/*
 * Receives two kinds of results for the blur collage: picks from the grouped sticker dialog and
 * photos from the photo picker. onStickerSelected dispatches on the group's type number.
 * onPhotoReady adds the photo as a new view with the last flag true.
 */
package app.collage;

import android.graphics.Bitmap;

import com.bean.FrameData;
import com.bean.StickerItem;

import app.gallery.util.DialogUtils;
import app.gallery.util.PhotoPicker;
import app.ui.StickerDialog2;

/**
 * Blur collage: applies a pick from the group dialog and adds a photo chosen with Add photo.
 */
public final class PickResultCallback implements StickerDialog2.StickerSelectListener, PhotoPicker.ResultCallback {
    public final BlurCollageActivity activity;

    public PickResultCallback(BlurCollageActivity activity) {
        this.activity = activity;
    }

    /**
     * A text style (2) opens the tint dialog, a border, layout, overlay or frame (7, 8, 11) goes to
     * the group's tool, and a sticker (12) is added.
     */
    @Override
    public void onStickerSelected(StickerItem sticker, int index, FrameData group) {
        // A null sticker or a null group is ignored.
        if (sticker == null || group == null) {
            return;
        }
        switch (group.type) {
            case 2:
                activity.showOverlayDialog(sticker);
                break;
            case 7:
            case 8:
            case 11:
                // A group without a listener drops the pick.
                if (group.listener != null) {
                    group.listener.onSelected(index);
                }
                break;
            case 12:
                activity.addStickerView(sticker);
                DialogUtils.dismissIfEnabled(activity.alphaDialog);
                break;
            // Any other group type is ignored.
            default:
                break;
        }
    }

    /** The photo is shown at two thirds of the canvas, inset by one sixth. */
    @Override
    public void onPhotoReady(Bitmap bitmap) {
        // For example, canvasSize 1080 gives a 720 px square at 180, 180. The product is taken
        // before the integer division, so a canvas of 1000 gives 666.
        int size = activity.canvasSize * 4 / 6;
        int inset = activity.canvasSize / 6;
        activity.addPhotoView(bitmap, size, size, inset, inset, true);
    }
}
