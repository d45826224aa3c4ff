/*
 * Finishes adding a view to the blur collage after it has been posted. It marks the work unsaved,
 * hides the loading view and attaches the view to the selection manager. It then optionally plays
 * the scale-in animation, selects the view and refreshes the manager.
 */
package app.collage;

import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.atsdev.weddingpictureframes.R;

/**
 * Posted once a view was added to the blur collage: it becomes a layer and the selected one.
 */
public final class ImageFitTask implements Runnable {
    public final BlurCollageActivity activity;
    public final ImageView imageView;
    public final boolean animate;

    public ImageFitTask(BlurCollageActivity activity, ImageView imageView, boolean animate) {
        this.activity = activity;
        this.imageView = imageView;
        this.animate = animate;
    }

    @Override
    public void run() {
        BlurCollageActivity a = activity;
        a.setSavedState(false);
        androidx.activity.AppGlobals.setVisibility(a.loadingView, View.GONE);
        a.selectionManager.attach(imageView);
        // animate only decides the scale-in effect. The view is attached and selected either way.
        if (animate) {
            imageView.startAnimation(AnimationUtils.loadAnimation(a.getBaseContext(), R.anim.scale_in2));
        }
        a.selectionManager.select(imageView);
        a.selectionManager.refresh();
    }
}
