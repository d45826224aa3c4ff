package app.frame;

import app.ui.RandomPictureDialog;
import com.bean.StickerItem;

/**
 * Forwards the picked index to GridOverlaySelector and hides save again. The item is not used.
 */
public final class GridOverlayCallback implements RandomPictureDialog.OnPictureChosenListener {

     public final GridOverlaySelector owner;

     public GridOverlayCallback(GridOverlaySelector frameSelector) {
          owner = frameSelector;
     }

     @Override
     public final void onPictureChosen(int i, StickerItem stickerItem) {
          owner.onSelected(i);
          owner.host.setSaveVisible(false);
     }
}
