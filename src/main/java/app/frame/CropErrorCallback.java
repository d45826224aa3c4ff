package app.frame;

import cropping.CropResultListener;
import app.sticker.data.AppUtils;
import app.gallery.util.DialogUtils;
import com.main.Crop_Activity;

/**
 * On a crop error, shows the message as a toast and dismisses the progress dialog. The activity
 * stays open.
 */
public final class CropErrorCallback implements CropResultListener {
   public final Crop_Activity cropActivity;

   public CropErrorCallback(Crop_Activity crop_Activity) {
      this.cropActivity = crop_Activity;
   }

   @Override
   public final void onError(Throwable throwable) {
      Crop_Activity cropActivity = this.cropActivity;
      AppUtils.showToast(0, 3, cropActivity.getBaseContext(), throwable.getMessage());
      DialogUtils.dismissDialog(cropActivity.progressDialog);
   }
}
