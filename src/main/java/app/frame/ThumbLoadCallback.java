package app.frame;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Handler;

import failure.LoadFailure;
import loading.ImageLoadListener;

/**
 * On success, closes the alpha dialog and makes the same loading-view call as the other load
 * callbacks.
 */
public final class ThumbLoadCallback implements ImageLoadListener<Drawable> {
   public final EditorActivity host;

   public ThumbLoadCallback(EditorActivity activity) {
      this.host = activity;
   }

   @Override
   public final void onReady(Drawable drawable) {
      EditorActivity editor = this.host;
      Dialog dialog = editor.alphaDialog;
      if (dialog != null && dialog.isShowing()) {
         editor.alphaDialog.close(false);
      }

      androidx.activity.i_2.u(editor.loadingView, 8);
   }

   /**
    * Failure handling is posted to a Handler on the calling thread's looper, so it runs after this
    * callback returns.
    */
   @Override
   public final void onFailed(LoadFailure failure) {
      (new Handler()).post(new androidx.appcompat.widget.q1_2(3, this));
   }
}
