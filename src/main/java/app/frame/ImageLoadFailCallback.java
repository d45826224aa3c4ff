/*
 * Glide listener tied to a ThumbLoadCallback, reaching the collage editor through owner.host. On
 * success it turns off alphaDialog's loading state while that dialog is showing, then hides
 * loadingView. On failure it first shows the getphotofail string as a toast, then does the same.
 * Both methods return false, so Glide still applies the drawable or its own failure handling to
 * the target.
 */
package app.frame;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.view.View;

import app.sticker.data.AppUtils;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.target.Target;

public final class ImageLoadFailCallback implements RequestListener<Drawable> {
   public final ThumbLoadCallback owner;

   public ImageLoadFailCallback(ThumbLoadCallback callback) {
      this.owner = callback;
   }

   @Override
   public final boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
      GridCollageActivity host = this.owner.host;
      Dialog dialog = host.alphaDialog;
      // alphaDialog can be null, so it is checked first. A dialog that exists but is not showing
      // keeps its loading state.
      if (dialog != null && dialog.isShowing()) {
         host.alphaDialog.setLoading(false);
      }

      androidx.activity.AppGlobals.setVisibility(host.loadingView, View.GONE);
      return false;
   }

   @Override
   public final boolean onLoadFailed(GlideException failure, Object model, Target<Drawable> target, boolean isFirstResource) {
      ThumbLoadCallback callback = this.owner;
      GridCollageActivity host = callback.host;
      AppUtils.showToast(0, 3, host.getBaseContext(), host.getString(com.atsdev.weddingpictureframes.R.string.getphotofail));
      Dialog dialog = callback.host.alphaDialog;
      if (dialog != null && dialog.isShowing()) {
         callback.host.alphaDialog.setLoading(false);
      }

      androidx.activity.AppGlobals.setVisibility(callback.host.loadingView, View.GONE);
      return false;
   }
}
