package app.frame;

import com.bean.StickerItem;

import app.ui.RandomPictureDialog;

public final class SelectPhotoCallback implements RandomPictureDialog.OnPictureChosenListener {
    public final PhotoDeleteListener owner;

    public SelectPhotoCallback(PhotoDeleteListener mainFragment) {
        owner = mainFragment;
    }

    @Override
    public final void onPictureChosen(int id, StickerItem sticker) {
        owner.pager.applySticker(sticker);
    }
}
