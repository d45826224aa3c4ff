package com.main;

import com.bean.FrameData;
import com.bean.StickerItem;

import app.ui.RandomPictureDialog;

/** Adds the chosen sticker to BlurPhoto_Activity, the same way for "Arrow" frames as for the others. */
public final class BlurPhotoItemListener implements RandomPictureDialog.OnPictureChosenListener {
    public final BlurPhoto_Activity.ItemHandler handler;
    public final FrameData frameData;

    @Override
    public final void onPictureChosen(int id, StickerItem stickerItem) {
        // Exact, case-sensitive match. Any other type adds a normal sticker.
        if ("Arrow".equals(frameData.id)) {
            handler.activity.addStickerView(stickerItem);
        } else {
            handler.activity.addStickerView(stickerItem);
        }
    }

    public BlurPhotoItemListener(BlurPhoto_Activity.ItemHandler itemHandler, FrameData item) {
        handler = itemHandler;
        frameData = item;
    }
}
