package app.collage;

import app.ui.RandomPictureDialog;
import com.bean.StickerItem;

public final class OverlayPickListener implements RandomPictureDialog.OnPictureChosenListener {
    public final OverlayToolListener doparnt;

    public OverlayPickListener(OverlayToolListener doparnt) {
        this.doparnt = doparnt;
    }

    /**
     * Passes the picked index to OverlayToolListener.onSelected, then sets the saved state to
     * false.
     */
    @Override
    public void onPictureChosen(int index, StickerItem resultItem) {
        doparnt.onSelected(index);
        doparnt.activity.setSavedState(false);
    }
}
