package app.frame;

import android.graphics.drawable.Drawable;

import failure.LoadFailure;
import loading.ImageLoadListener;

/**
 * Records the loaded image path for the selected cell.
 */
public final class BackgroundLoadCallback implements ImageLoadListener<Drawable> {
   public final String imagePath;
   public final EditorActivity host;

   public BackgroundLoadCallback(EditorActivity activity, String str) {
      this.host = activity;
      this.imagePath = str;
   }

   @Override
   public final void onReady(Drawable drawable) {
      EditorActivity activity = this.host;
      // The path is stored only after a successful load, so a failure leaves photoPaths unchanged.
      // Throws if the cell index is outside photoPaths.
      activity.photoPaths.set(activity.selectedCell.index, this.imagePath);
      androidx.activity.i_2.u(activity.loadingView, 8);
   }

   @Override
   public final void onFailed(LoadFailure failure) {
      androidx.activity.i_2.u(this.host.loadingView, 8);
   }
}
