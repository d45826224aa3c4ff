/*
 * Shows a newly added image view in the frame editor. It hides the save control, hint and loading
 * views, attaches the view to the selection manager, and plays the scale-in animation when animate
 * is set. It then selects the view and refreshes the manager.
 */
package app.frame;

import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.activity.AppGlobals;
import com.atsdev.weddingpictureframes.R;

public final class ImageUpdateTask implements Runnable {
    public final FrameActivity host;
    public final ImageView view;
    public final boolean animate;

    public ImageUpdateTask(FrameActivity host, ImageView view, boolean animate) {
        this.host = host;
        this.view = view;
        this.animate = animate;
    }

    @Override
    public void run() {
        FrameActivity h = host;
        h.setSaveVisible(false);
        AppGlobals.setVisibility(h.hintView, View.GONE);
        AppGlobals.setVisibility(h.loadingView, View.GONE);
        h.selectionManager.attach(view);
        if (animate) {
            view.startAnimation(AnimationUtils.loadAnimation(h.getBaseContext(), R.anim.scale_in2));
        }
        h.selectionManager.select(view);
        h.selectionManager.refresh();
    }
}
