package app.frame;

import app.ui.RandomPictureDialog;
import com.bean.StickerItem;

/**
 * Passes the chosen position to the owning GridBorderSelector and ignores the sticker.
 */
public final class FrameColorSelectListener implements RandomPictureDialog.OnPictureChosenListener {
   public final GridBorderSelector owner;

   public FrameColorSelectListener(GridBorderSelector listener) {
      this.owner = listener;
   }

   @Override
   public final void onPictureChosen(int position, StickerItem sticker) {
      this.owner.onSelected(position);
   }
}
