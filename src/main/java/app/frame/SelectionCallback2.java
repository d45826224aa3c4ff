/*
 * Passes a picker's index to FrameSelector.onSelected, then hides the host's save control.
 */
package app.frame;

import app.ui.RandomPictureDialog;
import com.bean.StickerItem;

public final class SelectionCallback2 implements RandomPictureDialog.OnPictureChosenListener {

     public final FrameSelector owner;

     public SelectionCallback2(FrameSelector frameSelector) {
          owner = frameSelector;
     }

     @Override
     public final void onPictureChosen(int position, StickerItem sticker) {
          owner.onSelected(position);
          // This runs after onSelected has finished its overlay changes.
          owner.host.setSaveVisible(false);
     }
}
