/*
 * Handles a tap on a sticker grid cell. It first tells the dialog's listener to cancel, if one is
 * set. It then loads the sticker at that position from its file path as a bitmap with high
 * priority, bypassing the memory and disk caches, and delivers it to a BitmapTarget2 for the
 * dialog.
 */
package app.ui;

import android.view.View;
import android.widget.AdapterView;

public final class StickerItemClickListener implements AdapterView.OnItemClickListener {
    public final StickerDialog owner;
    
    public StickerItemClickListener(StickerDialog dialog) {
        this.owner = dialog;
    }
    
    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        if (owner.listener != null) {
            owner.listener.onCancel();
        }
        
        com.bumptech.glide.RequestBuilder<android.graphics.Bitmap> stickerRequest = com.bumptech.glide.Glide.with(owner.mActivity.getApplicationContext())
            .asBitmap()
            .load("file://" + owner.mStickerBox.getAll().get(position).getPath())
            .priority(com.bumptech.glide.Priority.HIGH)
            .skipMemoryCache(true)
            .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE);
        
        stickerRequest.into(new BitmapTarget2(owner));
    }
}
