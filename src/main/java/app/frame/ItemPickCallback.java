/*
 * Sends the StickerItem chosen in a picker to the host's loadPhoto and ignores its position.
 */
package app.frame;

import app.ui.RandomPictureDialog;
import com.bean.StickerItem;

public final class ItemPickCallback implements RandomPictureDialog.OnPictureChosenListener {

     public final PhotoSelectHandler owner;

     public ItemPickCallback(PhotoSelectHandler photoSelectHandler) {
          owner = photoSelectHandler;
     }

     @Override
     public final void onPictureChosen(int position, StickerItem sticker) {
          // The host is reached through the owner handler.
          owner.host.loadPhoto(sticker);
     }
}
