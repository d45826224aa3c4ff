/*
 * Keeps a list of layer views and one selected view, and draws an overlay for the selection on top
 * of the activity's content: a dashed outline through the view's transformed corners and a delete
 * button at its top-right corner. init stores the activity and the removal listener.
 * attach(Activity) must run before anything is drawn, because refresh and place do nothing without
 * the overlay. refresh combines three states (a selection, hidden, controlsShown) to decide what
 * shows. A pre-draw listener re-places the overlay every frame while it is visible.
 */
package app.gallery.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Keeps the editor's added views (its layers) and the selected one. The selected view gets an
 * outline that follows its position, scale and rotation, and a delete control ({@link #panel}) at
 * its top-right corner; the control hands the view to the listener for removal.
 */
public class SelectionManager {

    public interface SelectionListener {
        void onImageRemoved(ImageView view);
    }

    /** The layers, in the order they were added. */
    public final ArrayList<ImageView> views = new ArrayList<>();
    /**
     * Null means nothing is selected; the delete button clears it before notifying the listener.
     */
    public View selectedView;
    /** The delete control shown on the selected view. */
    public ImageView panel;
    public Activity activity;
    public SelectionListener listener;
    private ViewGroup content;
    private OutlineView outline;
    /**
     * Set by dismissActive to hide the overlay while the selection is kept; select and showActive
     * clear it.
     */
    private boolean hidden;
    /**
     * When false, only the delete button is hidden and the outline still shows.
     */
    private boolean controlsShown = true;
    /**
     * The last placed corners in content coordinates, as x,y pairs clockwise from top-left. onDraw
     * reads them, and place invalidates the outline only when they change.
     */
    private final float[] corners = new float[8];

    public void init(Activity activity, SelectionListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    /** Puts the outline and the delete control over the activity's content. */
    public void attach(Activity activity) {
        this.activity = activity;
        content = activity.findViewById(android.R.id.content);
        outline = new OutlineView(activity);
        outline.setVisibility(View.GONE);
        content.addView(outline, new FrameLayout.LayoutParams(-1, -1));
        // 32dp in pixels; for example, 64 px at density 2.0.
        int size = (int) (32 * activity.getResources().getDisplayMetrics().density);
        panel = new ImageView(activity);
        panel.setImageResource(android.R.drawable.ic_delete);
        panel.setVisibility(View.GONE);
        panel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The selection is cleared and the overlay hidden before the listener is told, so
                // a listener that selects another view is not undone afterwards.
                View removed = selectedView;
                selectedView = null;
                refresh();
                if (removed instanceof ImageView && listener != null) {
                    listener.onImageRemoved((ImageView) removed);
                }
            }
        });
        content.addView(panel, new FrameLayout.LayoutParams(size, size));
        // Runs before every draw of the content, so the overlay follows drags and animations
        // without callers calling refresh. Returning true lets the draw go ahead.
        content.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                if (outline.getVisibility() == View.VISIBLE) {
                    place();
                }
                return true;
            }
        });
    }

    /** Adds a view to the layers once. */
    public void attach(ImageView view) {
        // For views, contains compares by identity, so the same view is never listed twice.
        if (!views.contains(view)) {
            views.add(view);
        }
    }

    /** Selects a view with its delete control shown; {@link #setPanelVisibility} may hide it after. */
    public void select(View view) {
        selectedView = view;
        hidden = false;
        controlsShown = true;
        refresh();
    }

    /** Shows or hides the outline and control to match the current selection. */
    public void refresh() {
        if (outline == null) {
            return;
        }
        View view = selectedView;
        // A view that was detached or made invisible loses its overlay even while it stays
        // selected.
        boolean show = view != null && !hidden && view.getParent() != null && view.getVisibility() == View.VISIBLE;
        outline.setVisibility(show ? View.VISIBLE : View.GONE);
        panel.setVisibility(show && controlsShown ? View.VISIBLE : View.GONE);
        if (show) {
            place();
        }
    }

    /** Hides the outline and control of the selected view until {@link #showActive()}. */
    public void dismissActive() {
        hidden = true;
        refresh();
    }

    public void showActive() {
        hidden = false;
        refresh();
    }

    /** Shows or hides the delete control; the main photo of an editor has none. */
    public void setPanelVisibility(int visibility) {
        controlsShown = visibility == View.VISIBLE;
        refresh();
    }

    private void place() {
        View view = selectedView;
        // A detached view, or one whose parent is not a View, cannot be mapped, so the outline
        // keeps its last corners.
        if (view == null || !(view.getParent() instanceof View)) {
            return;
        }
        // These are the view's corners in its own coordinates; getMatrix applies its translation,
        // scale and rotation around the pivot.
        float[] points = {0, 0, view.getWidth(), 0, view.getWidth(), view.getHeight(), 0, view.getHeight()};
        view.getMatrix().mapPoints(points);
        int[] parentAt = new int[2];
        int[] contentAt = new int[2];
        ((View) view.getParent()).getLocationInWindow(parentAt);
        content.getLocationInWindow(contentAt);
        // Moves each point from parent to content coordinates. For example, left 40 with parent
        // and content both at window x 0 turns a mapped x of 10 into 50; the content's own window
        // offset is subtracted.
        for (int i = 0; i < points.length; i += 2) {
            points[i] += view.getLeft() + parentAt[0] - contentAt[0];
            points[i + 1] += view.getTop() + parentAt[1] - contentAt[1];
        }
        if (!Arrays.equals(points, corners)) {
            System.arraycopy(points, 0, corners, 0, points.length);
            outline.invalidate();
        }
        // Corners 2 and 3 are the top-right point, and subtracting half the button's size centres
        // the button on it.
        panel.setX(corners[2] - panel.getLayoutParams().width / 2f);
        panel.setY(corners[3] - panel.getLayoutParams().height / 2f);
    }

    /** Draws the outline through the four corners of the selected view. */
    private final class OutlineView extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path path = new Path();

        OutlineView(Context context) {
            super(context);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
            paint.setColor(Color.WHITE);
            paint.setPathEffect(new DashPathEffect(new float[]{12f, 8f}, 0f));
            paint.setShadowLayer(2f, 0f, 0f, Color.BLACK);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            path.reset();
            path.moveTo(corners[0], corners[1]);
            for (int i = 2; i < corners.length; i += 2) {
                path.lineTo(corners[i], corners[i + 1]);
            }
            path.close();
            canvas.drawPath(path, paint);
        }
    }
}
