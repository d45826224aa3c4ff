package app.frame;

import app.ui.RandomPictureDialog;

import com.bean.StickerItem;

public final class SelectionCallback implements RandomPictureDialog.OnPictureChosenListener {
    public final ItemActionListener owner;

    public SelectionCallback(ItemActionListener owner) {
        this.owner = owner;
    }

    /**
     * onSelected runs first, and the save action is then forced hidden whatever onSelected left it
     * as.
     */
    @Override public final void onPictureChosen(int position, StickerItem sticker) {
        ItemActionListener callback = owner;
        callback.onSelected(position);
        callback.owner.setSaveVisible(false);
    }
}
