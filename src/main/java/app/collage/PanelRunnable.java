/*
 * Does the blur collage's follow-up work after a form change or a capture. Kind 1 only re-enables
 * the edit views and returns. Every other kind runs the resize path: it computes the photo panel's
 * height from layoutMode, gives the overlay and frame matching params, and calls loadOverlay.
 */
package app.collage;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bean.FrameLayer;

/**
 * Blur collage. Kind 0 runs after the main panel was resized for a form: the overlay, the frame and
 * the photo panel take the new height and the overlay is loaded again for it. Kind 1 runs after a
 * capture and enables the layers' edit buttons again.
 */
public final class PanelRunnable implements Runnable {
    public final int kind;
    public final BlurCollageActivity activity;

    public PanelRunnable(int kind, BlurCollageActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void run() {
        BlurCollageActivity a = activity;
        if (kind == 1) {
            for (FrameLayer layer : a.currentLayout.getLayers()) {
                layer.getEditView(a.activity).setEnabled(true);
            }
            return;
        }
        int height;
        // For example, with canvasSize 1080 and extraHeight 200, mode 0 gives 1080 and mode 1
        // gives 1280. Mode 3 uses panelHeight, and any other mode fills the parent.
        if (a.layoutMode == 0) {
            height = a.canvasSize;
        } else if (a.layoutMode == 1) {
            height = a.canvasSize + a.extraHeight;
        } else if (a.layoutMode == 3) {
            height = a.panelHeight;
        } else {
            height = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        // In mode 3 the overlay and frame get panelHeight with gravity 0, which FrameLayout places
        // at the top-left. In the other modes they fill the panel. One params object is shared by
        // both views.
        FrameLayout.LayoutParams overlayParams = a.layoutMode == 3
                ? new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, a.panelHeight, 0)
                : new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        a.overlayView.setLayoutParams(overlayParams);
        a.frameView.setLayoutParams(overlayParams);
        // When there is no photo panel, only the overlay and frame are resized.
        if (a.photoPanel != null) {
            a.photoPanel.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        }
        a.loadOverlay();
    }
}
