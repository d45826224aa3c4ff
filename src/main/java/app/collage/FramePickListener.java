package app.collage;

import app.ui.RandomPictureDialog;
import com.bean.StickerItem;

public final class FramePickListener implements RandomPictureDialog.OnPictureChosenListener {
    public final FramesToolListener owner;

    public FramePickListener(FramesToolListener owner) {
        this.owner = owner;
    }

    @Override
    public void onPictureChosen(int index, StickerItem resultItem) {
        // Passes the picked index to FramesToolListener.onSelected, then sets the saved state to
        // false.
        owner.onSelected(index);
        owner.host.setSavedState(false);
    }
}
