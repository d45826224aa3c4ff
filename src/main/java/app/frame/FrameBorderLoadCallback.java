/*
 * Glide listener for a frame image in the collage editor. On success it posts an
 * ImageRevealRunnable with flag true to the image view. On failure it posts a DispatchRunnable
 * with mode 1, carrying frameInfo and the view, to a new Handler. Both methods return false, so
 * Glide still handles the target itself.
 */
package app.frame;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.target.Target;
import app.ui.DispatchRunnable;
import com.bean.StickerItem;

public final class FrameBorderLoadCallback implements RequestListener<Drawable> {
   public final ImageView imageView;
   public final GridCollageActivity host;
   public final StickerItem frameInfo;

   public FrameBorderLoadCallback(GridCollageActivity activity, StickerItem stickerItem, ImageView imageView) {
      this.host = activity;
      this.frameInfo = stickerItem;
      this.imageView = imageView;
   }

   @Override
   public final boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
      ImageView iv = this.imageView;
      // A null imageView skips the reveal, and nothing is posted.
      if (iv != null) {
         iv.post( new ImageRevealRunnable(this.host, iv, true ) );
      }
      return false;
   }

   @Override
   public final boolean onLoadFailed(GlideException failure, Object model, Target<Drawable> target, boolean isFirstResource) {
      (new Handler()).post(new DispatchRunnable(this, frameInfo, imageView, 1));
      return false;
   }
}
