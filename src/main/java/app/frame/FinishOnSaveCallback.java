/*
 * Save callback that CropErrorCallback creates once a crop bitmap is written. On success it
 * dismisses the progress dialog, returns the saved file's path to the caller under "newpath" with
 * RESULT_OK, and finishes the crop activity. On error it shows the message as a toast and
 * dismisses the dialog, leaving the activity open.
 */
package app.frame;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.isseiaoki.simplecropview.callback.SaveCallback;
import app.sticker.data.AppUtils;
import app.gallery.util.DialogUtils;

public final class FinishOnSaveCallback implements SaveCallback {
   public final CropErrorCallback owner;

   public FinishOnSaveCallback(CropErrorCallback callback) {
      this.owner = callback;
   }

   @Override
   public final void onSuccess(Uri uri) {
      CropErrorCallback owner = this.owner;
      DialogUtils.dismissDialog(owner.cropActivity.progressDialog);
      // Uses the same "newpath" key as ScanAndFinishCallback.
      Intent result = (new Intent()).putExtra("newpath", uri.getPath());
      Activity act =  owner.cropActivity;
      act.setResult(Activity.RESULT_OK, result);
      act.finish();
   }

   @Override
   public final void onError(Throwable throwable) {
      CropErrorCallback owner = this.owner;
      AppUtils.showToast(0, 3, owner.cropActivity.getBaseContext(), throwable.getMessage());
      DialogUtils.dismissDialog(owner.cropActivity.progressDialog);
   }
}
