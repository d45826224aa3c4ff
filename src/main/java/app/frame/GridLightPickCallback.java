package app.frame;

import app.ui.RandomPictureDialog;

import com.bean.StickerItem;

public final class GridLightPickCallback implements RandomPictureDialog.OnPictureChosenListener {
    public final GridLightToolListener owner;

    public GridLightPickCallback(GridLightToolListener owner) {
        this.owner = owner;
    }

    /**
     * The position is ignored. Only the chosen sticker is handed to the owning activity.
     */
    @Override
    public final void onPictureChosen(int position, StickerItem sticker) {
        owner.owner.loadPhoto(sticker);
    }
}
