package app.ui;

import android.util.Log;

import app.frame.SavedPhotoLoadListener;
import app.frame.SavedPhotosActivity;
import com.atsdev.weddingpictureframes.R;
import com.bean.Note_Photo;
import com.bean.StickerItem;

/**
 * Runs one of two loads chosen by mode. Mode 0 fills a frames-dialog holder from a Note_Photo URL.
 * Any other value fills a saved-photos grid cell from a StickerItem. Mismatched argument types
 * make run() throw ClassCastException.
 */
public final class PhotoLoadTask implements Runnable {
    public final x3.g_2 callback;
    public final int mode;
    public final Object payload;
    public final Object target;

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                FramesLoadListener framesLoadListener = (FramesLoadListener) this.callback;
                Note_Photo note_Photo = (Note_Photo) this.payload;
                FramesDialog2.FramesAdapter.FramesViewHolder framesViewHolder = (FramesDialog2.FramesAdapter.FramesViewHolder) this.target;
                // getClass() throws NullPointerException for a null listener before the load
                // starts.
                framesLoadListener.getClass();
                Log.e("AAA", "Load sever 2 : " + note_Photo.getUrl());
                FramesDialog2.FramesAdapter framesAdapter = framesLoadListener.adapter;
                ((com.bumptech.glide.l_2) ((com.bumptech.glide.l_2) ((com.bumptech.glide.l_2) com.bumptech.glide.b_2.d(framesAdapter.dialog.activity.getApplicationContext()).o(note_Photo.getUrl()).M(r3.d_2.c(framesAdapter.fadeTransition)).n(R.color.placeholderSialogFramesMain)).o(com.bumptech.glide.h_2.NORMAL)).c()).F(framesViewHolder.image);
                return;
            default:
                SavedPhotoLoadListener savedPhotoLoadListener = (SavedPhotoLoadListener) this.callback;
                StickerItem stickerItem = (StickerItem) this.payload;
                SavedPhotosActivity.SavedPhotoAdapter.ViewHolder viewHolder = (SavedPhotosActivity.SavedPhotoAdapter.ViewHolder) this.target;
                SavedPhotosActivity.SavedPhotoAdapter savedPhotoAdapter = savedPhotoLoadListener.adapter;
                ((com.bumptech.glide.l_2) ((com.bumptech.glide.l_2) ((com.bumptech.glide.l_2) com.bumptech.glide.b_2.d(savedPhotoAdapter.activity.getApplicationContext()).o(stickerItem.getImageUrl()).n(R.color.grey2)).m(savedPhotoAdapter.itemSize, savedPhotoAdapter.itemSize)).b()).F(viewHolder.image);
                return;
        }
    }

    public PhotoLoadTask(x3.g_2 callback, Object obj, Object obj2, int mode) {
        this.mode = mode;
        this.callback = callback;
        this.payload = obj;
        this.target = obj2;
    }
}
