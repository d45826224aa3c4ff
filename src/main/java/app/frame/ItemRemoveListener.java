/*
 * Forwards a sticker picked in a RandomPictureDialog to applySticker on the FrameActivity held by
 * the ItemShareListener that created it.
 */
package app.frame;

import com.bean.StickerItem;

import app.ui.RandomPictureDialog;

public final class ItemRemoveListener implements RandomPictureDialog.OnPictureChosenListener {
    public final ItemShareListener host;

    public ItemRemoveListener(ItemShareListener host) {
        this.host = host;
    }

    @Override
    public void onPictureChosen(int buttonId, StickerItem button) {
        host.host.applySticker(button);
    }
}
