package app.frame;

import com.bean.StickerItem;

import app.ui.RandomPictureDialog;

public final class PhotoDeleteCallback implements RandomPictureDialog.OnPictureChosenListener {
    public final StickerItemListener owner;

    public PhotoDeleteCallback(StickerItemListener mainFragment) {
        owner = mainFragment;
    }

    @Override
    public final void onPictureChosen(int id, StickerItem sticker) {
        owner.editor.addSticker(sticker);
    }
}
