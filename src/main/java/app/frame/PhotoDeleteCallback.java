/*
 * Picture-chosen listener that loads the chosen sticker into the host reached through its
 * ItemSelectHandler owner; the id argument is not used.
 */
package app.frame;

import com.bean.StickerItem;

import app.ui.RandomPictureDialog;

public final class PhotoDeleteCallback implements RandomPictureDialog.OnPictureChosenListener {
    public final ItemSelectHandler owner;

    public PhotoDeleteCallback(ItemSelectHandler listener) {
        owner = listener;
    }

    @Override
    public final void onPictureChosen(int id, StickerItem sticker) {
        owner.host.loadPhoto(sticker);
    }
}
