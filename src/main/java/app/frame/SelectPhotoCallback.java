/*
 * Picture-chosen listener for PhotoDeleteListener that applies the chosen sticker to that
 * listener's frame activity through applySticker; the id argument is ignored.
 */
package app.frame;

import com.bean.StickerItem;

import app.ui.RandomPictureDialog;

public final class SelectPhotoCallback implements RandomPictureDialog.OnPictureChosenListener {
    public final PhotoDeleteListener owner;

    public SelectPhotoCallback(PhotoDeleteListener listener) {
        owner = listener;
    }

    @Override
    public final void onPictureChosen(int id, StickerItem sticker) {
        owner.editor.applySticker(sticker);
    }
}
