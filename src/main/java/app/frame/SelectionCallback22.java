/*
 * Routes a picker's index to OverlaySelector.onSelected, then hides the activity's save control.
 */
package app.frame;

import app.ui.RandomPictureDialog;
import com.bean.StickerItem;

public final class SelectionCallback22 implements RandomPictureDialog.OnPictureChosenListener {

     public final OverlaySelector owner;

     @Override
     public final void onPictureChosen(int position, StickerItem sticker) {
          owner.onSelected(position);
          // This runs after onSelected has made its overlay changes.
          owner.activity.setSaveVisible(false);
     }

     public SelectionCallback22(OverlaySelector overlaySelector) {
          owner = overlaySelector;
     }
}
