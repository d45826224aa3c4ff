/*
 * Crop callback for Crop_Activity. A successful crop bitmap is saved through
 * cropImageView.save(...).execute to saveUri, and FinishOnSaveCallback then returns the saved path
 * and finishes the activity. On error it shows the throwable's message as a toast and dismisses
 * progressDialog.
 */
package app.frame;

import android.graphics.Bitmap;

import com.isseiaoki.simplecropview.callback.CropCallback;
import app.sticker.data.AppUtils;
import app.gallery.util.DialogUtils;
import com.main.Crop_Activity;

public final class CropErrorCallback implements CropCallback {
   public final Crop_Activity cropActivity;

   public CropErrorCallback(Crop_Activity crop_Activity) {
      this.cropActivity = crop_Activity;
   }

   @Override
   public final void onSuccess(Bitmap bitmap) {
      Crop_Activity cropActivity = this.cropActivity;
      cropActivity.cropImageView.save(bitmap).execute(cropActivity.saveUri, new FinishOnSaveCallback(this));
   }

   @Override
   public final void onError(Throwable throwable) {
      Crop_Activity cropActivity = this.cropActivity;
      AppUtils.showToast(0, 3, cropActivity.getBaseContext(), throwable.getMessage());
      DialogUtils.dismissDialog(cropActivity.progressDialog);
   }
}
