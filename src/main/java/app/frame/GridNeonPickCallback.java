package app.frame;

import com.bean.StickerItem;

import app.ui.RandomPictureDialog;

public final class GridNeonPickCallback implements RandomPictureDialog.OnPictureChosenListener {
    public final GridNeonToolListener owner;

    public GridNeonPickCallback(GridNeonToolListener mainFragment) {
        owner = mainFragment;
    }

    @Override
    public final void onPictureChosen(int id, StickerItem sticker) {
        // Adds the chosen sticker to the editor. The id is not used.
        owner.editor.loadPhoto(sticker);
    }
}
