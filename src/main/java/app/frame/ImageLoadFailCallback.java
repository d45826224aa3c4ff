package app.frame;

import android.app.Dialog;
import android.graphics.drawable.Drawable;

import app.sticker.data.AppUtils;
import failure.LoadFailure;
import loading.ImageLoadListener;

/**
 * Both outcomes close the alpha dialog if it is showing and make the same call on the loading
 * view. A failure shows a toast first.
 */
public final class ImageLoadFailCallback implements ImageLoadListener<Drawable> {
   public final ThumbLoadCallback owner;

   public ImageLoadFailCallback(ThumbLoadCallback callback) {
      this.owner = callback;
   }

   @Override
   public final void onReady(Drawable drawable) {
      EditorActivity host = this.owner.host;
      Dialog dialog = host.alphaDialog;
      // The dialog may never have been created or may already be closed.
      if (dialog != null && dialog.isShowing()) {
         host.alphaDialog.close(false);
      }

      androidx.activity.i_2.u(host.loadingView, 8);
   }

   @Override
   public final void onFailed(LoadFailure failure) {
      ThumbLoadCallback callback = this.owner;
      EditorActivity host = callback.host;
      // The toast text is a string resource, not the failure's message.
      AppUtils.showToast(0, 3, host.getBaseContext(), host.getString(com.atsdev.weddingpictureframes.R.string.getphotofail));
      Dialog dialog = callback.host.alphaDialog;
      if (dialog != null && dialog.isShowing()) {
         callback.host.alphaDialog.close(false);
      }

      androidx.activity.i_2.u(callback.host.loadingView, 8);
   }
}
