/*
 * Glide listener for a photo load in the collage editor. On success it turns off alphaDialog's
 * loading state when that dialog exists and is showing, then hides loadingView. On failure it
 * posts a ScrollAndReloadRunnable with mode 3, holding this callback, to a new Handler instead of
 * acting inline. Both methods return false, so Glide still handles the target normally.
 */
package app.frame;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.View;

import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.target.Target;

public final class ThumbLoadCallback implements RequestListener<Drawable> {
   public final GridCollageActivity host;

   public ThumbLoadCallback(GridCollageActivity activity) {
      this.host = activity;
   }

   @Override
   public final boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
      Dialog dialog = host.alphaDialog;
      if (dialog != null && dialog.isShowing()) {
         host.alphaDialog.setLoading(false);
      }

      androidx.activity.AppGlobals.setVisibility(host.loadingView, View.GONE);
      return false;
   }

   @Override
   public final boolean onLoadFailed(GlideException failure, Object model, Target<Drawable> target, boolean isFirstResource) {
      (new Handler()).post(new androidx.appcompat.widget.ScrollAndReloadRunnable(3, this));
      return false;
   }
}
