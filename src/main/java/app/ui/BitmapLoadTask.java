/*
 * Downloads one image as a Bitmap, writes it into the save folder under the owner dialog's
 * fileName, and reports the outcome back through a Handler. run blocks until the download
 * finishes, so it belongs on a worker thread while the Handler carries the result to its own
 * thread. The DownloadResultRunnable it posts gets the owner, a saved flag and the position given
 * to the constructor.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;

import app.gallery.util.UriUtils;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.FutureTarget;

import java.util.concurrent.ExecutionException;

public final class BitmapLoadTask implements Runnable {
    public final WallpaperDialog owner;
    public final Handler handler;
    public final String url;
    public final int position;

    public BitmapLoadTask(final WallpaperDialog owner, final String url, final Handler handler, final int position) {
        this.owner = owner;
        this.url = url;
        this.handler = handler;
        this.position = position;
    }

    @Override
    public void run() {
        final String url = this.url;
        final WallpaperDialog owner = this.owner;
        final Context activity = owner.activity;
        boolean osave;
        try {
            // Disk caching is NONE and the memory cache is skipped, so each run fetches the URL
            // again rather than reusing a copy Glide already holds.
            com.bumptech.glide.RequestBuilder<Bitmap> request = com.bumptech.glide.Glide.with(activity.getApplicationContext())
                    .asBitmap()
                    .load(url)
                    .priority(com.bumptech.glide.Priority.HIGH)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true);
            FutureTarget<Bitmap> e = request.submit();
            // get blocks the calling thread until Glide delivers the bitmap or fails, which is why
            // this task is a Runnable meant for a background thread.
            final Bitmap originalBitmap = e.get();
            osave = false;
            if (originalBitmap != null) {
                final Activity hostActivity = owner.activity;
                final String folder = androidx.activity.AppGlobals.getSaveFolder(hostActivity);
                // The folder is created before saveBitmap writes into it, so the first save on a
                // device with no folder yet still has a target.
                androidx.activity.AppGlobals.createSaveFolder(activity);
                UriUtils.saveBitmap(hostActivity, folder, owner.fileName, originalBitmap);
                osave = true;
            }
        } catch (ExecutionException | InterruptedException ex) {
            ex.printStackTrace();
            // Only these two exception types are caught and turned into a false flag; any other
            // exception leaves run before anything is posted.
            osave = false;
        }
        final Handler handler = this.handler;
        final DownloadResultRunnable command = new DownloadResultRunnable(owner, osave, position);
        // Posting happens on both success and failure, so the receiver always learns the outcome
        // through osave.
        handler.post(command);
    }
}
