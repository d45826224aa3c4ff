/*
 * Forwards the StickerItem chosen in a picker to loadPhoto on PhotoSelectHandler2's host. The
 * position is not used.
 */
package app.frame;

import app.ui.RandomPictureDialog;
import com.bean.StickerItem;

public final class ItemPickCallback2 implements RandomPictureDialog.OnPictureChosenListener {

     public final PhotoSelectHandler2 owner;

     public ItemPickCallback2(PhotoSelectHandler2 photoSelectHandler2) {
          owner = photoSelectHandler2;
     }

     @Override
     public final void onPictureChosen(int position, StickerItem sticker) {
          // The item goes through the owner's host.
          owner.host.loadPhoto(sticker);
     }
}
