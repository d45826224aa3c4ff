/*
 * A Glide listener for one sticker item in a FrameActivity. A success posts an ImageUpdateTask to
 * the image view. A failure hands the item and view to a DispatchRunnable on the main thread,
 * which ImageLoadTarget2 can be built around through this object.
 */
package app.frame;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import app.ui.DispatchRunnable;
import com.bean.StickerItem;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class ImageLoadTarget3 implements RequestListener<Drawable> {

     public final FrameActivity activity;
     public final StickerItem item;
     public final ImageView imageView;

     public ImageLoadTarget3(FrameActivity activity, StickerItem item, ImageView imageView) {
          this.activity = activity;
          this.item = item;
          this.imageView = imageView;
     }

     /**
      * Posting through a main-looper Handler lets onLoadFailed be called from any thread. DispatchRunnable
      * gets this target, the item and the view.
      */
     @Override
     public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
          (new Handler(Looper.getMainLooper())).post(new DispatchRunnable(this, item, imageView, 2));
          // Returning false lets Glide go on with its default failure handling as well as the
          // posted work.
          return false;
     }

     @Override
     public final boolean onResourceReady(Drawable o, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
          // Success does not go through the Handler. It is posted to the view's own queue, and
          // only when the view is not null.
          ImageView i = imageView;
          if(i != null) {
               i.post(new ImageUpdateTask(activity, i, true));
          }
          return false;
     }
}
