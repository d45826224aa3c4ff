/*
 * Runs on the UI side to finish adding an image view to a GridCollageActivity. It hides the save
 * control and the loading indicator, attaches the view to selectionManager, optionally plays the
 * scale_in2 animation, then selects the view and refreshes.
 */
package app.frame;

import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.atsdev.weddingpictureframes.R;

public final class ImageRevealRunnable implements Runnable {

     public final GridCollageActivity activity;
     public final ImageView imageView;
     public final boolean animate;

     public ImageRevealRunnable(GridCollageActivity activity, ImageView imageView, boolean animate) {
          this.activity = activity;
          this.imageView = imageView;
          this.animate = animate;
    }

     @Override
     public final void run() {
          GridCollageActivity a = activity;
          a.setSaveVisible(false);
          androidx.activity.AppGlobals.setVisibility(a.loadingView, View.GONE);
          // The view is added to selectionManager before it is selected, and refresh comes after
          // both.
          a.selectionManager.attach(imageView);
          if (animate) {
               // The animation starts after attach, so the view is already managed when it begins
               // to scale in.
               imageView.startAnimation(AnimationUtils.loadAnimation(a.getBaseContext(), R.anim.scale_in2));
          }
          a.selectionManager.select(imageView);
          a.selectionManager.refresh();
     }
}
