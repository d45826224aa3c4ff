/*
 * Picture-chosen listener for ItemDeleteListener2 that loads the chosen sticker into that
 * listener's grid collage editor; the id argument is ignored.
 */
package app.frame;

import com.bean.StickerItem;

import app.ui.RandomPictureDialog;

public final class PhotoRemoveCallback implements RandomPictureDialog.OnPictureChosenListener {
    public final ItemDeleteListener2 owner;

    public PhotoRemoveCallback(ItemDeleteListener2 listener) {
        owner = listener;
    }

    @Override
    public final void onPictureChosen(int id, StickerItem sticker) {
        owner.editor.loadPhoto(sticker);
    }
}
