package app.frame;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.widget.ImageView;

import failure.LoadFailure;
import loading.ImageLoadListener;
import ui.ImageRetryRunnable;
import com.bean.StickerItem;

/**
 * Handles the load of one frame item into an optional ImageView.
 */
public final class FrameBorderLoadCallback implements ImageLoadListener<Drawable> {
   public final ImageView imageView;
   public final EditorActivity host;
   public final StickerItem frameInfo;

   public FrameBorderLoadCallback(EditorActivity activity, StickerItem stickerItem, ImageView imageView) {
      this.host = activity;
      this.frameInfo = stickerItem;
      this.imageView = imageView;
   }

   @Override
   public final void onReady(Drawable drawable) {
      ImageView iv = this.imageView;
      // With no view, a success does nothing. Otherwise the work is posted to run on the view's UI
      // thread.
      if (iv != null) {
         iv.post( new DispatchRunnable(this.host, iv, true ) );
      }
   }

   /**
    * A failure posts a retry for the same item and view to the current thread's Handler.
    */
   @Override
   public final void onFailed(LoadFailure failure) {
      (new Handler()).post(new ImageRetryRunnable(this, frameInfo, imageView, 1));
   }
}
