/*
 * Handles touches for one view. ACTION_DOWN starts a drag, and a second finger switches to a pinch
 * that sets scale and rotation relative to their values when the pinch began. Lifting a finger
 * ends the pinch, and lifting the last one ends everything. The handler reads the shared enabled
 * flag from its MultiTouchHelper and reports touch and release to the optional listener, which
 * receives the view cast to ImageView.
 */
package app.touch;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

/**
 * Moves a view with one finger, and scales and rotates it with two. Positions are taken in the
 * parent's coordinates, so the view's own movement does not feed back into the gesture.
 */
public class TouchHandler implements View.OnTouchListener {
    public final MultiTouchHelper helper;
    public final MultiTouchHelper.Listener listener;
    /**
     * These two are never both true, because a pinch switches the drag off. Neither resumes until
     * the next ACTION_DOWN.
     */
    private boolean dragging, pinching;
    /**
     * The start values are captured once, when the second finger lands. Each move is then computed
     * against them instead of being added step by step, so rounding errors do not pile up.
     */
    private float lastX, lastY, startDistance, startAngle, startScale, startRotation;

    public TouchHandler(MultiTouchHelper helper, MultiTouchHelper.Listener listener) {
        this.helper = helper;
        this.listener = listener;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (!helper.enabled) {
            // Returning false passes the event on to other handlers. The true returned at the end
            // keeps this view receiving the rest of the gesture.
            return false;
        }
        float[] points = toParent(view, event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragging = true;
                lastX = points[0];
                lastY = points[1];
                if (listener != null) {
                    listener.onViewTouched((ImageView) view);
                }
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // Only the second finger starts a pinch. A third finger changes nothing, and the
                // pinch keeps using pointer indices 0 and 1.
                if (event.getPointerCount() == 2) {
                    dragging = false;
                    pinching = true;
                    startDistance = distance(points);
                    startAngle = angle(points);
                    startScale = view.getScaleX();
                    startRotation = view.getRotation();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (dragging) {
                    view.setTranslationX(view.getTranslationX() + points[0] - lastX);
                    view.setTranslationY(view.getTranslationY() + points[1] - lastY);
                    points = toParent(view, event);
                    lastX = points[0];
                    lastY = points[1];
                } else if (pinching && event.getPointerCount() >= 2 && startDistance > 0) {
                    // Worked example: the start scale is 1.0 and the fingers began 200 px apart;
                    // at 300 px apart the scale is 1.0 * 300 / 200 = 1.5, and the result is
                    // clamped to 0.1 through 10. The startDistance > 0 check avoids dividing by
                    // zero when both fingers began on the same spot.
                    float scale = Math.max(0.1f, Math.min(10f, startScale * distance(points) / startDistance));
                    view.setScaleX(scale);
                    view.setScaleY(scale);
                    // The rotation adds the change in the angle of the line between the fingers.
                    // If that angle was 30 degrees at the start and is 45 now, the view turns 15
                    // degrees further.
                    view.setRotation(startRotation + angle(points) - startAngle);
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // The remaining finger does nothing until the next touch.
                pinching = false;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                pinching = false;
                if (listener != null) {
                    listener.onViewReleased((ImageView) view);
                }
                break;
            default:
                break;
        }
        return true;
    }

    private static float[] toParent(View view, MotionEvent event) {
        // There are four slots for two points. With one pointer the second point stays at (0, 0);
        // it is mapped too but never read.
        float[] points = new float[4];
        points[0] = event.getX(0);
        points[1] = event.getY(0);
        if (event.getPointerCount() > 1) {
            points[2] = event.getX(1);
            points[3] = event.getY(1);
        }
        // The view's matrix holds its translation, scale and rotation. Mapping through it takes
        // the event coordinates out of the view's own transformed space.
        view.getMatrix().mapPoints(points);
        return points;
    }

    private static float distance(float[] points) {
        return (float) Math.hypot(points[2] - points[0], points[3] - points[1]);
    }

    private static float angle(float[] points) {
        // atan2 gives the direction from finger 0 to finger 1, converted to degrees in the range
        // -180 to 180.
        return (float) Math.toDegrees(Math.atan2(points[3] - points[1], points[2] - points[0]));
    }
}
