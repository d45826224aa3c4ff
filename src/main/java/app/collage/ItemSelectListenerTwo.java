/*
 * Picker callback that passes the chosen index to ItemAdapterListener.onSelected and marks the
 * collage unsaved, which the new-frame path does not do on its own.
 */
package app.collage;

import app.ui.RandomPictureDialog;
import com.bean.StickerItem;

public final class ItemSelectListenerTwo implements RandomPictureDialog.OnPictureChosenListener {
    public final ItemAdapterListener owner;

    public ItemSelectListenerTwo(ItemAdapterListener owner) {
        this.owner = owner;
    }

    @Override
    public void onPictureChosen(int index, StickerItem resultItem) {
        owner.onSelected(index);
        owner.host.setSavedState(false);
    }
}
