/*
 * Passes the picker's chosen position to FrameItemListener.onSelected, which applies the border at
 * that index. The sticker argument is not used.
 */
package app.frame;

import app.ui.RandomPictureDialog;
import com.bean.StickerItem;

public final class FrameColorSelectListener implements RandomPictureDialog.OnPictureChosenListener {
   public final FrameItemListener owner;

   public FrameColorSelectListener(FrameItemListener listener) {
      this.owner = listener;
   }

   @Override
   public final void onPictureChosen(int position, StickerItem sticker) {
      this.owner.onSelected(position);
   }
}
