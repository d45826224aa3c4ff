/*
 * Picker callback that passes the chosen index to ColorPickerListener.onSelected and then marks
 * the collage unsaved. The returned item itself is ignored.
 */
package app.collage;

import app.ui.RandomPictureDialog;
import com.bean.StickerItem;

public final class ItemSelectListener implements RandomPictureDialog.OnPictureChosenListener {
    public final ColorPickerListener owner;

    public ItemSelectListener(ColorPickerListener owner) {
        this.owner = owner;
    }

    @Override
    public void onPictureChosen(int index, StickerItem resultItem) {
        owner.onSelected(index);
        owner.activity.setSavedState(false);
    }
}
