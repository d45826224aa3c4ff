/*
 * When an ad closes, dismisses the progress dialog of a BlurCollageActivity and opens the saved
 * image at the stored Uri's path. The constructor takes plain Activity and Object, but onAdClosed
 * casts them.
 */
package app.frame;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import app.collage.BlurCollageActivity;
import app.gallery.util.DialogUtils;
import app.media.MediaHelper;
import app.ui.AdDialog;

public final class PathResultAction implements AdDialog.AdListener {

     public final Activity activity;
     public final Object path;

     public PathResultAction(Activity activity, Object path) {
          this.activity = activity;
          this.path = path;
     }

     @Override
     public final void onAdClosed() {
          // A ClassCastException is thrown if the stored activity is not a BlurCollageActivity or
          // the path is not a Uri.
          BlurCollageActivity activity = (BlurCollageActivity) this.activity;
          Uri path = (Uri) this.path;
          // The progress dialog is dismissed before the viewer opens.
          DialogUtils.dismissDialog(activity.progressDialog);
          // The saved picture opens in the viewer.
          MediaHelper.openPath(activity, path.getPath());
     }
}
