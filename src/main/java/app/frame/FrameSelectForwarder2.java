/*
 * Picker listener for ItemApplyListener. It passes the chosen sticker to that listener's host
 * through applySticker and ignores the position.
 */
package app.frame;

import app.ui.RandomPictureDialog;
import com.bean.StickerItem;

public final class FrameSelectForwarder2 implements RandomPictureDialog.OnPictureChosenListener {
   public final ItemApplyListener owner;

   public FrameSelectForwarder2(ItemApplyListener listener) {
      this.owner = listener;
   }

   @Override
   public final void onPictureChosen(int position, StickerItem sticker) {
      this.owner.host.applySticker(sticker);
   }
}
