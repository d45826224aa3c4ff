/*
 * Runnable with two jobs chosen by mode. Mode 0 retries a sticker cell's image from its backup
 * URL. Any other mode collects image file names from the app's save folder and posts them back
 * through a Handler. The context, payload and extra fields are cast per mode, so callers must pass
 * the types that their branch expects.
 */
package app.ui;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;

import app.gallery.util.FileUtils;
import com.bean.StickerItem;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;

public final class BackgroundTask implements Runnable {
    public final Object context;
    public final Object extra;
    public final int mode;
    public final Serializable payload;

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                StickerLoadListener stickerLoadListener = (StickerLoadListener) this.context;
                StickerItem stickerItem = (StickerItem) this.payload;
                StickerDialog2.StickerAdapter.StickerViewHolder stickerViewHolder = (StickerDialog2.StickerAdapter.StickerViewHolder) this.extra;
                // getClass() throws NullPointerException when the listener is null, before
                // anything is logged or loaded.
                stickerLoadListener.getClass();
                Log.e("AAA", "Load sever 2 : " + stickerItem.getBackupUrl());
                StickerDialog2.StickerAdapter stickerAdapter = stickerLoadListener.adapter;
                // The fade duration and placeholder are read from the sticker adapter, and the
                // result goes into the holder's image view.
                com.bumptech.glide.Glide.with(stickerAdapter.dialog.activity.getApplicationContext()).load(stickerItem.getBackupUrl()).transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade(stickerAdapter.fadeTransition)).placeholder(stickerAdapter.placeholderColor).priority(com.bumptech.glide.Priority.NORMAL).centerInside().into(stickerViewHolder.image);
                return;
            default:
                Activity activity = (Activity) this.context;
                // Names are appended to the list that was passed in, so its existing entries are
                // kept.
                ArrayList arrayList = (ArrayList) this.payload;
                Handler handler = (Handler) this.extra;
                // Collect the names of the image files in the app's folder
                try {
                    File[] files = FileUtils.ensureDirectory(androidx.activity.AppGlobals.getSaveFolder(activity)).listFiles();
                    if (files != null) {
                        for (File file : files) {
                            String name = file.getName();
                            // Matching uses contains and is case-sensitive. So "a.png.bak" is
                            // added, but "A.JPG" is not.
                            if (name.contains(".jpg") || name.contains(".jpeg") || name.contains(".png") || name.contains(".bmp")) {
                                arrayList.add(name);
                            }
                        }
                    }
                } catch (NullPointerException e) {
                }
                // The list is posted to MultiTask mode 1 on the handler's thread even when nothing
                // was found or the listing threw NullPointerException.
                handler.post(new MultiTask(1, activity, arrayList));
                return;
        }
    }

    public BackgroundTask(Object context, Serializable payload, Object extra, int mode) {
        this.mode = mode;
        this.context = context;
        this.payload = payload;
        this.extra = extra;
    }
}
