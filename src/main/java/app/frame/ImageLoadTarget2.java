/*
 * Works like ImageLoadTarget, but it reaches the FrameActivity through an ImageLoadTarget3 owner.
 * A success posts an ImageUpdateTask to the view. A failure shows the getphotofail toast, removes
 * the view from the activity's container and hides the loading indicator.
 */
package app.frame;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import app.sticker.data.AppUtils;
import com.atsdev.weddingpictureframes.R;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class ImageLoadTarget2 implements RequestListener<Drawable> {

     public final ImageLoadTarget3 owner;
     public final ImageView imageView;

     public ImageLoadTarget2(ImageLoadTarget3 target, ImageView imageView) {
          owner = target;
          this.imageView = imageView;
     }

     @Override
     public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
          ImageLoadTarget3 o = owner;
          // The toast uses the owner activity's base context and its getphotofail string.
          AppUtils.showToast(0, 3, o.activity.getBaseContext(), o.activity.getString(R.string.getphotofail));
          FrameActivity a = o.activity;
          // Removing the view keeps a failed load from leaving an empty image in container.
          a.container.removeView(imageView);
          // The loading indicator is hidden here because no update task will run after a failure.
          androidx.activity.AppGlobals.setVisibility(a.loadingView, View.GONE);
          // Returning false means Glide still calls the target's own failure handling.
          return false;
     }

     @Override
     public final boolean onResourceReady(Drawable o, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
          FrameActivity a = owner.activity;
          ImageView i = imageView;
          // When the view is null, no update is posted and the load result is not shown.
          if(i != null) {
               i.post(new ImageUpdateTask(a, i, true));
          }
          return false;
     }
}
