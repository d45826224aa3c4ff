package app.frame;

import app.ui.RandomPictureDialog;

import com.bean.StickerItem;

public final class GridFramePickCallback implements RandomPictureDialog.OnPictureChosenListener {
    public final GridFrameSelector owner;

    public GridFramePickCallback(GridFrameSelector owner) {
        this.owner = owner;
    }

    /**
     * selectItem runs first, and the save action is then forced hidden whatever selectItem left it
     * as.
     */
    @Override public final void onPictureChosen(int position, StickerItem sticker) {
        GridFrameSelector callback = owner;
        callback.onSelected(position);
        callback.owner.setSaveVisible(false);
    }
}
