package app.frame;

import com.bean.StickerItem;

import app.ui.RandomPictureDialog;

/**
 * Forwards the picture chosen in the dialog to the owning activity as the frame to apply.
 */
public final class FrameFirePickCallback implements RandomPictureDialog.OnPictureChosenListener {
    public final FrameFireToolListener host;

    public FrameFirePickCallback(FrameFireToolListener host) {
        this.host = host;
    }

    @Override
    public void onPictureChosen(int buttonId, StickerItem button) {
        host.host.applySticker(button);
    }
}
