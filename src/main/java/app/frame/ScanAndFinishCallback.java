/*
 * Save callback for a crop. On success it dismisses the progress dialog and asks
 * MediaScannerConnection to scan the saved file. The scan-completed callback then returns that
 * path under "newpath" with RESULT_OK and finishes Crop_Activity. On error it shows the message as
 * a toast and dismisses the dialog.
 */
package app.frame;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;

import com.main.Crop_Activity;

import com.isseiaoki.simplecropview.callback.SaveCallback;
import app.sticker.data.AppUtils;
import app.gallery.util.DialogUtils;

public final class ScanAndFinishCallback implements SaveCallback {
   public final CropErrorCallback owner;

   public ScanAndFinishCallback(CropErrorCallback callback) {
      this.owner = callback;
   }

   @Override
   public final void onSuccess(Uri uri) {
      CropErrorCallback o = this.owner;
      DialogUtils.dismissDialog(o.cropActivity.progressDialog);
      Crop_Activity act = o.cropActivity;
      String path = uri.getPath();
      MediaScannerConnection.MediaScannerConnectionClient client = new MediaScannerConnection.MediaScannerConnectionClient() {
         @Override
         public final void onMediaScannerConnected() {
         }

         @Override
         public final void onScanCompleted(String scannedPath, Uri scannedUri) {
            // The returned path is the scanned file's own path; scannedUri is a media-store row,
            // or null when the scan failed. The activity finishes only from this callback, once
            // the scan reports completion.
            Intent intent = new Intent().putExtra("newpath", scannedPath);
            o.cropActivity.setResult(Activity.RESULT_OK, intent);
            o.cropActivity.finish();
         }
      };

      // If scanFile throws, the exception is dropped, and nothing here sets a result or finishes
      // the activity; the progress dialog is already gone at that point.
      try {
         // A null MIME-type array lets the scanner infer the type from the file extension.
         MediaScannerConnection.scanFile( act, new String[]{path}, (String[])null, client );
      } catch (Exception ignored) {
      }
   }

   @Override
   public final void onError(Throwable throwable) {
      CropErrorCallback instance = this.owner;
      AppUtils.showToast(0, 3, instance.cropActivity.getBaseContext(), throwable.getMessage());
      DialogUtils.dismissDialog(instance.cropActivity.progressDialog);
   }
}
