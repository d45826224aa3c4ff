package app.collage;

import app.ui.RandomPictureDialog;
import com.bean.StickerItem;

public final class ResultAppliedListener implements RandomPictureDialog.OnPictureChosenListener {
    public final ToolOptionListenerTwo owner;

    public ResultAppliedListener(ToolOptionListenerTwo owner) {
        this.owner = owner;
    }

    /**
     * The index is ignored. Only the chosen StickerItem is passed to addStickerView.
     */
    @Override
    public void onPictureChosen(int index, StickerItem resultItem) {
        owner.activity.addStickerView(resultItem);
    }
}
