/*
 * Bridges two callbacks to the object held in target. onTextChosen copies a chosen recent text
 * into a CaptionDialog's input field. updateSelection hides or reveals a FrameActivity's overlay
 * views while leaving mainImage alone.
 */
package app.ui;

import android.util.Log;
import android.widget.EditText;
import android.widget.ImageView;

import app.frame.FrameActivity;
import app.gallery.util.SelectionManager;
import app.ui3.LayerAdapter;

import java.util.Iterator;

/**
 * onTextChosen and updateSelection ignore kind and cast target to their own types.
 */
public final class TransportTask implements RecentTextDialog.TextSelectionCallback, LayerAdapter.LayerListener {

    public final int kind;
    public final Object target;

    public TransportTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onTextChosen(String text) {
        final CaptionDialog captionDialog = (CaptionDialog) this.target;
        final EditText input = captionDialog.input;
        input.setText(text);
    }

    @Override
    public final void updateSelection(boolean show) {
        final FrameActivity activity = (FrameActivity) this.target;
        final Iterator it = activity.selectionManager.views.iterator();
        while (it.hasNext()) {
            final ImageView sel = (ImageView) it.next();
            // Null entries in the view list are skipped.
            if (sel == null) continue;
            sel.clearAnimation();
            final boolean isMainImage = sel.equals(activity.mainImage);
            // When show is true, every overlay except mainImage is set GONE (8) and the active
            // selection is closed. When false, they are set VISIBLE (0) and the selection is
            // reopened if one exists. This runs once per view, so dismissActive or showActive can
            // be called several times.
            if (show) {
                if (!isMainImage) {

                    androidx.activity.AppGlobals.setVisibility(sel, 8);
                }
                SelectionManager mgr = activity.selectionManager;
                // A selection on mainImage is left as it is.
                if (mgr.selectedView != activity.mainImage) {
                    mgr.dismissActive();
                }
            } else {
                if (!isMainImage) {

                    androidx.activity.AppGlobals.setVisibility(sel, 0);
                }
                SelectionManager mgr = activity.selectionManager;
                if (mgr.selectedView != activity.mainImage && mgr.selectedView != null) {
                    mgr.showActive();
                }
            }
        }
    }

}
