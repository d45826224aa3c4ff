/*
 * Passes the sticker chosen in a RandomPictureDialog to loadPhoto on the GridCollageActivity
 * behind its ItemClickListener; the position is ignored.
 */
package app.frame;

import app.ui.RandomPictureDialog;

import com.bean.StickerItem;

public final class PickedPhotoForwarder implements RandomPictureDialog.OnPictureChosenListener {
    public final ItemClickListener owner;

    public PickedPhotoForwarder(ItemClickListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onPictureChosen(int position, StickerItem sticker) {
        owner.owner.loadPhoto(sticker);
    }
}
