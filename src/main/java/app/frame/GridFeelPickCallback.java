package app.frame;

import com.bean.StickerItem;

import app.ui.RandomPictureDialog;

public final class GridFeelPickCallback implements RandomPictureDialog.OnPictureChosenListener {
    public final GridFeelToolListener owner;

    public GridFeelPickCallback(GridFeelToolListener mainFragment) {
        owner = mainFragment;
    }

    @Override
    public final void onPictureChosen(int id, StickerItem sticker) {
        owner.host.loadPhoto(sticker);
    }
}
