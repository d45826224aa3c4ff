package app.frame;

import app.ui.RandomPictureDialog;
import com.bean.StickerItem;

/**
 * Routes a picker choice to BackgroundSelector.onSelected by its index. The chosen item itself is
 * not used.
 */
public final class BackgroundChangeCallback implements RandomPictureDialog.OnPictureChosenListener {

     public final BackgroundSelector owner;

     public BackgroundChangeCallback(BackgroundSelector backgroundSelector) {
          owner = backgroundSelector;
     }

     @Override
     public final void onPictureChosen(int position, StickerItem sticker) {
          owner.onSelected(position);
     }
}
