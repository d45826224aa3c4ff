/*
 * Runnable that carries a kind and an untyped payload, and casts the payload to the type that kind
 * needs when it runs. Kind 0 expects a DrawableShowCallback: its frame activity is refreshed and
 * its main image is registered with the selection manager. Every other kind expects a
 * BlurCollageActivity, whose layer edit views are all disabled.
 */
package app.frame;

import android.view.View;

import com.bean.FrameLayer;

import app.collage.BlurCollageActivity;

/**
 * Two posted UI jobs: kind 0 finishes showing a new main image, and any other kind disables every
 * collage layer view.
 */
public final class UiActionTask implements Runnable {
    public final int kind;
    /**
     * The payload is cast in run(), so a payload of the wrong type for its kind throws
     * ClassCastException when the task runs, not when it is posted.
     */
    public final Object payload;

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                FrameActivity frameActivity = ((DrawableShowCallback) payload).frame;
                frameActivity.refresh(true);
                // attach adds a view only once, so running this task again does not list the main
                // image twice.
                frameActivity.selectionManager.attach(frameActivity.mainImage);
                // While the panel is open, the new image is selected and the panel is hidden.
                if (frameActivity.selectionManager.panel.getVisibility() == View.VISIBLE) {
                    frameActivity.selectionManager.select(frameActivity.mainImage);
                    frameActivity.selectionManager.setPanelVisibility(View.GONE);
                }
                // The layer list is refreshed only while its page (child 1) is on display.
                if (frameActivity.flipper.flipper.getDisplayedChild() == 1) {
                    frameActivity.adapter.notifyDataSetChanged();
                }
                return;
            }
            default: {
                BlurCollageActivity activity = (BlurCollageActivity) payload;
                for (FrameLayer layer : activity.currentLayout.getLayers()) {
                    layer.getEditView(activity).setEnabled(false);
                }
                return;
            }
        }
    }

    public UiActionTask(int taskKind, Object taskPayload) {
        kind = taskKind;
        payload = taskPayload;
    }
}
