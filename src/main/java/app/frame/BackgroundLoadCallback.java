package app.frame;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.target.Target;

/**
 * Records the loaded image path for the selected cell.
 */
public final class BackgroundLoadCallback implements RequestListener<Drawable> {
   public final String imagePath;
   public final GridCollageActivity host;

   public BackgroundLoadCallback(GridCollageActivity activity, String str) {
      this.host = activity;
      this.imagePath = str;
   }

   @Override
   public final boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
      GridCollageActivity activity = this.host;
      // The path is stored only after a successful load, so a failure leaves photoPaths unchanged.
      // Throws if the cell index is outside photoPaths.
      activity.photoPaths.set(activity.selectedCell.index, this.imagePath);
      androidx.activity.AppGlobals.setVisibility(activity.loadingView, 8);
      return false;
   }

   @Override
   public final boolean onLoadFailed(GlideException failure, Object model, Target<Drawable> target, boolean isFirstResource) {
      androidx.activity.AppGlobals.setVisibility(this.host.loadingView, 8);
      return false;
   }
}
