package app.collage;

import app.ui.RandomPictureDialog;
import com.bean.StickerItem;

public final class StickerPickListener implements RandomPictureDialog.OnPictureChosenListener {
    public final StickerToolListener doparent;

    public StickerPickListener(StickerToolListener doparent) {
        this.doparent = doparent;
    }

    /**
     * The index is ignored. Only the chosen StickerItem is passed to addStickerView.
     */
    @Override
    public void onPictureChosen(int index, StickerItem resultItem) {
        doparent.activity.addStickerView(resultItem);
    }
}
