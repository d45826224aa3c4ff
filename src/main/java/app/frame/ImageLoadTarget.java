/*
 * Handles a Glide load into an image view of a FrameActivity. On success it posts an
 * ImageUpdateTask to that view. On failure it shows a toast, removes the view from the container
 * and hides the loading indicator.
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

public final class ImageLoadTarget implements RequestListener<Drawable> {

     public final FrameActivity activity;
     public final ImageView imageView;

     public ImageLoadTarget(FrameActivity activity, ImageView imageView) {
          this.activity = activity;
          this.imageView = imageView;
     }

     @Override
     public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
          // Shows the getphotofail message and removes the image view from container, so a
          // failed load leaves no empty view behind.
          AppUtils.showToast(0, 3, activity.getBaseContext(), activity.getString(R.string.getphotofail));
          activity.container.removeView(imageView);
          // The loading indicator is hidden after a failure because the success path that would
          // hide it does not run.
          androidx.activity.AppGlobals.setVisibility(activity.loadingView, View.GONE);
          // Returning false leaves the failure unconsumed, so Glide still calls the target's own
          // failure handling.
          return false;
     }

     @Override
     public final boolean onResourceReady(Drawable o, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
          ImageView i = imageView;
          // With no view there is nothing to post to, so the update is skipped.
          if(i != null) {
               // Posting defers the ImageUpdateTask until the view's message queue runs it, after
               // this callback returns.
               i.post(new ImageUpdateTask(activity, i, true));
          }
          return false;
     }
}
