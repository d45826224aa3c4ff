package app.collage;

import app.ui.RandomPictureDialog;
import com.bean.StickerItem;

public final class ItemSelectListener implements RandomPictureDialog.OnPictureChosenListener {
    public final ColorPickerListener doparnt;

    public ItemSelectListener(ColorPickerListener doparnt) {
        this.doparnt = doparnt;
    }

    /**
     * Passes the picked index to ColorPickerListener.onSelected, then sets the saved state to
     * false.
     */
    @Override
    public void onPictureChosen(int index, StickerItem resultItem) {
        doparnt.onSelected(index);
        doparnt.activity.setSavedState(false);
    }
}
