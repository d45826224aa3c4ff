/*
 * Picker listener for FrameClickListener. On the first pick it creates the FrameActivity's
 * CaptionDialog2, wired to a BitmapResultCallback, and later picks reuse that dialog. Each pick
 * shows the dialog and then applies the chosen sticker's style to it.
 */
package app.frame;

import app.ui.CaptionDialog2;
import app.ui.RandomPictureDialog;
import com.bean.StickerItem;

public final class OptionDialogListener implements RandomPictureDialog.OnPictureChosenListener {
   public final FrameClickListener owner;

   public OptionDialogListener(FrameClickListener listener) {
      this.owner = listener;
   }

   @Override
   public final void onPictureChosen(int position, StickerItem sticker) {
      FrameActivity act = this.owner.owner;
      if (act.captionDialog == null) {
         act.captionDialog = new CaptionDialog2( act, new BitmapResultCallback( act ) );
      }

      act.captionDialog.show();
      act.captionDialog.applyStyle(sticker);
   }
}
