package app.frame;

import android.graphics.drawable.Drawable;

import com.main.Crop_Activity;

import failure.LoadFailure;
import loading.ImageLoadListener;

public final class CropRotateLoadCallback implements ImageLoadListener<Drawable> {
   public final Crop_Activity cropActivity;

   public CropRotateLoadCallback(Crop_Activity crop_Activity) {
      this.cropActivity = crop_Activity;
   }

   @Override
   public final void onReady(Drawable drawable) {
      // Only exact values of -90, -180 and -270 match, passing 1, 2 or 3. Any other rotation,
      // including 0, leaves the view as loaded.
      Crop_Activity cropActivity = this.cropActivity;
      androidx.activity.i_2.s(cropActivity, com.atsdev.weddingpictureframes.R.id.progressBar, 8);
      float rotation = cropActivity.rotation;
      if (rotation == -90.0F) {
         cropActivity.cropImageView.r(1, 0);
      } else if (rotation == -180.0F) {
         cropActivity.cropImageView.r(2, 0);
      } else if (rotation == -270.0F) {
         cropActivity.cropImageView.r(3, 0);
      }
   }

   @Override
   public final void onFailed(LoadFailure failure) {
   }
}
