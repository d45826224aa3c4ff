package app.frame;

import com.bean.StickerItem;

import app.ui.RandomPictureDialog;

public final class FrameLightPickCallback implements RandomPictureDialog.OnPictureChosenListener {
    public final FrameLightToolListener owner;

    public FrameLightPickCallback(FrameLightToolListener mainFragment) {
        owner = mainFragment;
    }

    @Override
    public final void onPictureChosen(int id, StickerItem sticker) {
        owner.pager.applySticker(sticker);
    }
}
