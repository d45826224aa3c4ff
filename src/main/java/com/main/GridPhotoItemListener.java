package com.main;

import com.bean.FrameData;
import com.bean.StickerItem;

import app.ui.RandomPictureDialog;

/** Adds the chosen sticker to GridPhoto_Activity, the same way for "Arrow" frames as for the others. */
public final class GridPhotoItemListener implements RandomPictureDialog.OnPictureChosenListener {
    public final GridPhoto_Activity.ItemHandler handler;
    public final FrameData frameData;

    @Override
    public final void onPictureChosen(int id, StickerItem stickerItem) {
        // Exact, case-sensitive match. Any other type adds a normal sticker.
        if ("Arrow".equals(frameData.id)) {
            handler.activity.loadPhoto(stickerItem);
        } else {
            handler.activity.loadPhoto(stickerItem);
        }
    }

    public GridPhotoItemListener(GridPhoto_Activity.ItemHandler itemHandler, FrameData item) {
        handler = itemHandler;
        frameData = item;
    }
}
