/*
 * Registers ImageViews in stacking order. Each view gets its own TouchHandler that points back to
 * this helper, so one enabled flag switches dragging and pinching on or off for all of them at
 * once. The enabled flag starts false, so no registered view reacts until a caller sets it.
 */
package app.touch;

import android.view.View;
import android.widget.ImageView;

import java.util.ArrayList;

/**
 * Keeps the views that the user may move, scale and rotate with one or two fingers, and tells a
 * listener when one of them is touched and released.
 */
public class MultiTouchHelper {

    public interface Listener {
        void onViewTouched(ImageView view);

        void onViewReleased(ImageView view);
    }

    /** While false, touches on the registered views are ignored. */
    public boolean enabled;
    /** The registered views, bottom first. */
    public final ArrayList<View> views = new ArrayList<>();

    /**
     * The listener may be null. The handler then still moves the view but reports nothing.
     */
    public void attach(ImageView view, Listener listener) {
        views.add(view);
        view.setOnTouchListener(new TouchHandler(this, listener));
    }

    /** Draws the view above its siblings and moves it to the end of {@link #views}. */
    public void bringToFront(View view) {
        view.bringToFront();
        // A view that was never registered is still raised on screen, but the list stays
        // unchanged.
        if (views.remove(view)) {
            views.add(view);
        }
    }
}
