/*
 * Glide listener for the crop screen's image. Once the drawable is ready, it hides progressBar and
 * applies the activity's saved rotation to cropImageView. A failure changes nothing, so the
 * progress bar stays as it is. Both methods return false, so Glide still handles the target
 * normally.
 */
package app.frame;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.isseiaoki.simplecropview.CropImageView;
import com.main.Crop_Activity;

import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.target.Target;

public final class CropRotateLoadCallback implements RequestListener<Drawable> {
   public final Crop_Activity cropActivity;

   public CropRotateLoadCallback(Crop_Activity crop_Activity) {
      this.cropActivity = crop_Activity;
   }

   @Override
   public final boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
      Crop_Activity cropActivity = this.cropActivity;
      androidx.activity.AppGlobals.setVisibility(cropActivity, com.atsdev.weddingpictureframes.R.id.progressBar, View.GONE);
      float rotation = cropActivity.rotation;
      // Only -90, -180 and -270 lead to a rotation, each to the turn of the same size. For
      // example, -180 rotates by ROTATE_180D, while 0, positive angles or any other value leave
      // the image as loaded.
      if (rotation == -90.0F) {
         cropActivity.cropImageView.rotateImage(CropImageView.RotateDegrees.ROTATE_90D, 0);
      } else if (rotation == -180.0F) {
         cropActivity.cropImageView.rotateImage(CropImageView.RotateDegrees.ROTATE_180D, 0);
      } else if (rotation == -270.0F) {
         cropActivity.cropImageView.rotateImage(CropImageView.RotateDegrees.ROTATE_270D, 0);
      }
      return false;
   }

   @Override
   public final boolean onLoadFailed(GlideException failure, Object model, Target<Drawable> target, boolean isFirstResource) {
      return false;
   }
}
