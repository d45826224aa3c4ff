/*
 * Runnable that retries an image load from a backup URL, chosen by mode. Mode 0 fills a
 * FramesDialog2 frame cell, and any other mode fills a SavedPhotosActivity grid cell. The
 * callback, payload and target are cast per mode, so each caller must pass the listener, data item
 * and view holder that its branch expects.
 */
package app.ui;

import android.util.Log;

import app.frame.SavedPhotoLoadListener;
import app.frame.SavedPhotosActivity;
import com.atsdev.weddingpictureframes.R;
import com.bean.Note_Photo;
import com.bean.StickerItem;

public final class PhotoLoadTask implements Runnable {
    public final com.bumptech.glide.request.RequestListener callback;
    public final int mode;
    public final Object payload;
    public final Object target;

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                FramesLoadListener framesLoadListener = (FramesLoadListener) this.callback;
                Note_Photo photo = (Note_Photo) this.payload;
                FramesDialog2.FramesAdapter.FramesViewHolder framesViewHolder = (FramesDialog2.FramesAdapter.FramesViewHolder) this.target;
                // This throws NullPointerException when the listener is null, before anything is
                // logged or loaded.
                framesLoadListener.getClass();
                Log.e("AAA", "Load sever 2 : " + photo.getBackupUrl());
                FramesDialog2.FramesAdapter framesAdapter = framesLoadListener.adapter;
                // The fade duration comes from the frames adapter, and the placeholder is a fixed
                // color resource.
                com.bumptech.glide.Glide.with(framesAdapter.dialog.activity.getApplicationContext()).load(photo.getBackupUrl()).transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade(framesAdapter.fadeTransition)).placeholder(R.color.placeholderSialogFramesMain).priority(com.bumptech.glide.Priority.NORMAL).centerInside().into(framesViewHolder.image);
                return;
            default:
                SavedPhotoLoadListener savedPhotoLoadListener = (SavedPhotoLoadListener) this.callback;
                StickerItem stickerItem = (StickerItem) this.payload;
                SavedPhotosActivity.SavedPhotoAdapter.ViewHolder viewHolder = (SavedPhotosActivity.SavedPhotoAdapter.ViewHolder) this.target;
                SavedPhotosActivity.SavedPhotoAdapter savedPhotoAdapter = savedPhotoLoadListener.adapter;
                // Passing itemSize for both sides decodes a square image that is then cropped to
                // fill the cell. For example, itemSize 300 gives 300×300.
                com.bumptech.glide.Glide.with(savedPhotoAdapter.activity.getApplicationContext()).load(stickerItem.getBackupUrl()).placeholder(R.color.grey2).override(savedPhotoAdapter.itemSize, savedPhotoAdapter.itemSize).centerCrop().into(viewHolder.image);
                return;
        }
    }

    public PhotoLoadTask(com.bumptech.glide.request.RequestListener callback, Object payload, Object target, int mode) {
        this.mode = mode;
        this.callback = callback;
        this.payload = payload;
        this.target = target;
    }
}
