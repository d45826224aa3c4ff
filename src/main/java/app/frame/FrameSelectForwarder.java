/*
 * Picker listener for FrameDownloadListener. It reaches through that listener to its FrameActivity
 * and applies the chosen sticker there; the position is ignored.
 */
package app.frame;

import app.ui.RandomPictureDialog;
import com.bean.StickerItem;

public final class FrameSelectForwarder implements RandomPictureDialog.OnPictureChosenListener {
   public final FrameDownloadListener owner;

   public FrameSelectForwarder(FrameDownloadListener listener) {
      this.owner = listener;
   }

   @Override
   public final void onPictureChosen(int position, StickerItem sticker) {
      this.owner.owner.applySticker(sticker);
   }
}
