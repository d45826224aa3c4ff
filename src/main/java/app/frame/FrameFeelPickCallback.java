package app.frame;

import app.ui.RandomPictureDialog;
import com.bean.StickerItem;

/**
 * Applies the chosen sticker on FrameFeelToolListener's host. The position is ignored.
 */
public final class FrameFeelPickCallback implements RandomPictureDialog.OnPictureChosenListener {
   public final FrameFeelToolListener owner;

   public FrameFeelPickCallback(FrameFeelToolListener listener) {
      this.owner = listener;
   }

   @Override
   public final void onPictureChosen(int position, StickerItem sticker) {
      this.owner.host.applySticker(sticker);
   }
}
