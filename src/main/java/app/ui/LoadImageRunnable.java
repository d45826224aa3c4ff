/*
 * Runnable with four jobs chosen by kind, and each case casts its two objects. Kind 0 updates a
 * progress dialog's percent text. Kind 1 collects image file names from the save folder and posts
 * a UI update. Kind 2 shows a frame item dialog with a hint toast. Any other kind captures the
 * collage, saves it as a bitmap and posts the saved file's Uri back through a handler.
 */
package app.ui;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.widget.Toast;

import app.collage.BlurCollageActivity;
import app.frame.FrameDownloadTimerTask;
import app.frame.UiUpdateTask;
import app.gallery.util.FileUtils;
import app.gallery.util.UriUtils;
import app.sticker.data.AppUtils;
import com.atsdev.weddingpictureframes.R;
import com.bean.FrameData;
import com.main.GalleryActivity;
import com.main.PhotoFramesItem_Activity;

import java.io.File;

public final class LoadImageRunnable implements Runnable {
   public final int kind;
   public final Object first;
   public final Object second;

   @Override
   public final void run() {
      Handler host;
      Uri file;
      switch(this.kind) {
         case 0:
            ProgressDialog dlg = (ProgressDialog)this.first;
            String text = (String)this.second;
            dlg.percentView.setText(text);
            break;
         case 1:
            GalleryActivity activity = (GalleryActivity)this.first;
            host = (Handler)this.second;
            int flags = GalleryActivity.DEFAULT_FLAGS;

            try {
               // listFiles can return null, and the next check treats that like an empty folder.
               File[] files = FileUtils.ensureDirectory(androidx.activity.AppGlobals.getSaveFolder(activity.getBaseContext())).listFiles();
               if (files != null && files.length > 0) {
                  for (File entry : files) {
                     String name = entry.getName();
                     // Matching is by substring, so any name that contains one of the four
                     // extensions is appended to the existing fileNames list, for example
                     // photo.jpg but also photo.png.tmp.
                     if (name.contains(".jpg") || name.contains(".jpeg") || name.contains(".png") || name.contains(".bmp")) {
                        activity.fileNames.add(name);
                     }
                  }
               }
            } catch (NullPointerException e) {
               // A NullPointerException here leaves fileNames null, and the update below is still
               // posted, so the receiving side has to cope with a null list.
               activity.fileNames = null;
            }

            host.post(new UiUpdateTask(activity, 0));
            break;
         case 2:
            FrameDownloadTimerTask task = (FrameDownloadTimerTask)this.first;
            FrameData data = (FrameData)this.second;
            PhotoFramesItem_Activity provider = task.activity;
            // Nothing is shown once the activity is finishing.
            if (!provider.isFinishing()) {
               provider.showItemDialog(data);
               AppUtils.showToast(Toast.LENGTH_SHORT, 4, provider.getBaseContext(), provider.getString(R.string.SelectAFrames));
            }
            break;
         default:
            BlurCollageActivity collage = (BlurCollageActivity)this.first;
            host = (Handler)this.second;
            int defaultValue = BlurCollageActivity.DEFAULT_INDEX;
            // captures twice with a short pause; only the second result is saved
            collage.captureCollage();

            try {
               // An interrupt during the pause is only printed, and the second capture still runs.
               Thread.sleep(500L);
            } catch (InterruptedException e) {
               e.printStackTrace();
            }

            Bitmap capture = collage.captureCollage();
            // A null capture means nothing is saved or posted.
            if (capture != null) {
               BlurCollageActivity target;
               String folder;
               // Without saveTo, the default save folder is used and createSaveFolder is called;
               // otherwise saveTo gets a trailing slash, so "album" becomes "album/".
               if (collage.saveTo == null) {
                  target = collage.activity;
                  folder = androidx.activity.AppGlobals.getSaveFolder(collage.getBaseContext());
                  androidx.activity.AppGlobals.createSaveFolder(collage.getBaseContext());
               } else {
                  target = collage.activity;
                  folder = collage.saveTo + "/";
               }

               file = UriUtils.saveBitmap(target, folder, collage.sessionId, capture);
               // The saved file's Uri goes back through the handler as MediaTask kind 1.
               host.post(new MediaTask(1, collage, file));
            }
      }

   }

   public LoadImageRunnable(int kind, Object first, Object second) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }
}
