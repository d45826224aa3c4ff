package app.frame;

import android.graphics.drawable.Drawable;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class DrawableShowCallback implements RequestListener<Drawable> {

     public final FrameActivity frame;
     /**
      * This is always true, so clearImage runs on every onResourceReady call.
      */
     public final boolean animate = true;

     public DrawableShowCallback(FrameActivity activity) {
          frame = activity;
     }

     @Override
     public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
          return false;
     }

     @Override
     public final boolean onResourceReady(Drawable o, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
          boolean shouldAnimate = animate;
          if (shouldAnimate) {
               frame.clearImage();
          }
          // Posting puts UiActionTask on the mainImage's queue, so it runs after this callback
          // returns.
          frame.mainImage.post(new UiActionTask(0, this));
          return false;
     }
}
