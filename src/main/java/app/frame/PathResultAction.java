package app.frame;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import app.collage.BlurCollageActivity;
import app.gallery.util.DialogUtils;

public final class PathResultAction implements p4.d_2, t2.h_2.b_2 {

     public final Activity activity;
     public final Object path;

     public PathResultAction(Activity activity, Object path) {
          this.activity = activity;
          this.path = path;
     }

     @Override
     public final void c() {
          // The constructor takes a plain Activity and Object, but this needs a
          // BlurCollageActivity and a Uri, or the casts throw.
          BlurCollageActivity activity = (BlurCollageActivity) this.activity;
          Uri path = (Uri) this.path;
          DialogUtils.dismissDialog(activity.progressDialog);
          // -1 is RESULT_OK. "newpath" holds only the path part of the Uri.
          activity.setResult(-1, new Intent().putExtra("newpath", path.getPath()));
          activity.finish();
     }
}
