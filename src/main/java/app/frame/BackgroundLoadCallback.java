/*
 * Glide listener for one image picked into the collage editor. On success it records imagePath in
 * host.photoPaths at the selected cell's index; on success or failure it hides host.loadingView.
 * Both methods return false, so Glide still delivers the drawable or the failure to its target as
 * usual.
 */
package app.frame;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.target.Target;

public final class BackgroundLoadCallback implements RequestListener<Drawable> {
   public final String imagePath;
   public final GridCollageActivity host;

   public BackgroundLoadCallback(GridCollageActivity activity, String imagePath) {
      this.host = activity;
      this.imagePath = imagePath;
   }

   @Override
   public final boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
      // selectedCell is read when the load finishes, so the path goes to whichever cell is
      // selected at that moment, and a failed load leaves the old entry alone.
      host.photoPaths.set(host.selectedCell.index, this.imagePath);
      androidx.activity.AppGlobals.setVisibility(host.loadingView, View.GONE);
      return false;
   }

   @Override
   public final boolean onLoadFailed(GlideException failure, Object model, Target<Drawable> target, boolean isFirstResource) {
      androidx.activity.AppGlobals.setVisibility(this.host.loadingView, View.GONE);
      return false;
   }
}
