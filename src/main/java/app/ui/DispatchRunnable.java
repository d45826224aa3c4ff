/*
 * Runnable with several jobs chosen by kind, taking up to three objects that each case casts. Kind
 * 0 hands the chosen paths to the random photo dialog's callback, loads the matching Note_Photo
 * records from ObjectBox into the dialog, and passes the result back through the given handler.
 * Kinds 1 and 2 load a sticker image from its backup URL with Glide. Any other kind hides an ad
 * banner and its label.
 */
package app.ui;

import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.frame.AdsFailureHandler;
import app.frame.FrameBorderLoadCallback;
import app.frame.ImageLoadTarget2;
import app.frame.ImageLoadTarget3;
import app.frame.ImageViewLoadCallbackTwo;
import com.ads.AdsBanner;
import com.atsdev.weddingpictureframes.R;
import com.bean.Note_Photo;
import com.bean.Note_Photo_;
import com.bean.StickerItem;
import io.objectbox.Box;
import app.ui.UiTask;

import io.objectbox.query.Query;
import io.objectbox.query.QueryBuilder;

import java.util.List;

public final class DispatchRunnable implements Runnable {
   /**
    * The constructor takes kind last, after the three objects.
    */
   public final int kind;
   public final Object first;
   public final Object second;
   public final Object third;

   @Override
   public final void run() {

      switch(this.kind) {
         case 0:
            RandomPhotoDialog dialog = (RandomPhotoDialog)this.first;
            List<String> paths = (List)this.second;
            Handler handler = (Handler)this.third;

            RandomPhotoDialog.Callback cb = dialog.callback;
            Box<Note_Photo> photoList = dialog.photoProvider;

            // The callback is notified before the query runs, and it gets the same paths and box.
            cb.onImagesReady(paths, photoList);
            // A single path is matched against the group field exactly and case-sensitively, so
            // ["wedding"] finds records whose group is "wedding"; any other count, including zero,
            // goes through PathFilter instead.
            if (paths.size() == 1) {
               String url = paths.get(0);
               QueryBuilder<Note_Photo> builder = photoList.query();
               builder.equal(Note_Photo_.group, url, QueryBuilder.StringOrder.CASE_SENSITIVE);
               Query<Note_Photo> query = builder.build();
               List<Note_Photo> photos = query.find();
               // Each query is closed right after find to release its native resources; the
               // returned list stays usable after that.
               query.close();
               dialog.photos = photos;
            } else {
               QueryBuilder<Note_Photo> builder = photoList.query();
               PathFilter filter = new PathFilter(paths);
               builder.filter(filter);
               Query<Note_Photo> query = builder.build();
               List<Note_Photo> photos = query.find();
               query.close();
               dialog.photos = photos;
            }

            // The result is handed over through the handler, so showRandomPhoto runs on that
            // handler's thread.
            handler.post(new Runnable() {
               @Override
               public void run() {
                  dialog.showRandomPhoto();
               }
            });
            break;
         case 1:
            FrameBorderLoadCallback host = (FrameBorderLoadCallback)this.first;
            StickerItem item = (StickerItem)this.second;
            ImageView iv = (ImageView)this.third;
            Log.e("AAA", "Load sever 2 : " + item.getBackupUrl());
            // Kind 1 shows a progress placeholder while loading and reports through
            // ImageViewLoadCallbackTwo; kind 2 below has no placeholder and uses ImageLoadTarget2.
            com.bumptech.glide.Glide.with(host.host.getApplicationContext()).load(item.getBackupUrl()).priority(com.bumptech.glide.Priority.HIGH).placeholder(R.drawable.progress_animation).listener(new ImageViewLoadCallbackTwo(host, iv)).into(iv);
            break;
         case 2:
            ImageLoadTarget3 providerTwo = (ImageLoadTarget3)this.first;
            StickerItem item2 = (StickerItem)this.second;
            ImageView iv2 = (ImageView)this.third;
            Log.e("AAA", "Load sever 2 : " + item2.getBackupUrl());
            com.bumptech.glide.Glide.with(providerTwo.activity.getApplicationContext()).load(item2.getBackupUrl()).priority(com.bumptech.glide.Priority.HIGH).listener(new ImageLoadTarget2(providerTwo, iv2)).into(iv2);
            break;
         default:
            AdsFailureHandler.HideTask task = (AdsFailureHandler.HideTask)this.first;
            TextView tv = (TextView)this.second;
            AdsBanner banner = (AdsBanner)this.third;
            // Skipped once the host activity is finishing; otherwise the label and banner are
            // hidden and the banner is released.
            if (!task.outer.activity.isFinishing()) {
               androidx.activity.AppGlobals.setVisibility(tv, View.GONE);
               androidx.activity.AppGlobals.setVisibility(banner, View.GONE);
               banner.release();
            }
      }

   }

   public DispatchRunnable(Object first, Object second, Object third, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
   }
}
