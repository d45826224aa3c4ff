package app.frame;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import app.ui.DispatchRunnable;
import com.bean.StickerItem;

public final class ImageLoadTarget3 implements x3.g_2<Drawable> {

     public final PhotoEditorActivity activity;
     public final StickerItem item;
     public final ImageView imageView;

     public ImageLoadTarget3(PhotoEditorActivity activity, StickerItem item, ImageView imageView) {
          this.activity = activity;
          this.item = item;
          this.imageView = imageView;
     }

     /**
      * Posting through a main-looper Handler lets d be called from any thread. DispatchRunnable
      * gets this target, the item and the view.
      */
     @Override
     public final void d(i3.s e) {
          (new Handler(Looper.getMainLooper())).post(new DispatchRunnable(this, item, imageView, 2));
     }

     @Override
     public final void m(Object o) {
          PhotoEditorActivity a = activity;
          ImageView i = imageView;
          if(i != null) {
               // ImageUpdateTask is posted only when a view exists.
               i.post(new ImageUpdateTask(a, i, true));
          }
     }
}
