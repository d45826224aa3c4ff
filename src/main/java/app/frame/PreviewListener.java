/*
 * Opens the paint dialog over the grid collage's frame on a click or a long press, which take the
 * same path. Any active selection is dismissed first. The dialog is built once and reused. Its
 * listener hides the save button and status icon while shown, adds a saved bitmap at its own size
 * at offset 0, and on dismissal restores the save button, and the status icon only when the
 * collage is unsaved.
 */
package app.frame;

import android.graphics.Bitmap;
import android.view.View;

import androidx.activity.AppGlobals;
import app.gallery.util.SelectionManager;
import app.ui.PaintDialog;
import com.bean.FrameData;

public final class PreviewListener implements FrameData.OptionListener {
    public final GridCollageActivity host;

    public PreviewListener(GridCollageActivity host) {
        this.host = host;
    }

    @Override
    public void onItemClick(View rootView, FrameData frameData) {
        onItemLongClick(rootView, frameData);
    }

    @Override
    public void onSelected(int previewIndex) {
        // No action required
    }

    @Override
    public void onItemLongClick(View view, FrameData item) {
        GridCollageActivity h = host;
        SelectionManager selectionManager = h.selectionManager;
        if (selectionManager != null) {
            selectionManager.dismissActive();
        }
        if (h.paintDialog == null) {
            h.paintDialog = new PaintDialog(h.activity, new PaintDialog.PaintListener() {
                @Override
                public void onShown() {
                    AppGlobals.setVisibility(host.saveButton, View.GONE);
                    AppGlobals.setVisibility(host.saveStatusIcon, View.GONE);
                }

                @Override
                public void onSaved(Bitmap finalBitmap) {
                    host.addPhotoView(finalBitmap, finalBitmap.getWidth(), finalBitmap.getHeight(), 0, 0, false);
                }

                @Override
                public void onDismissed() {
                    AppGlobals.setVisibility(host.saveButton, View.VISIBLE);
                    GridCollageActivity h = host;
                    if (!h.isSaved) {
                        AppGlobals.setVisibility(h.saveStatusIcon, View.VISIBLE);
                    }
                }
            });
        }
        // The frame's width, height and screen y position are read on every show, so the dialog
        // follows the frame if it has moved or resized.
        int[] location = new int[2];
        h.frameView.getLocationOnScreen(location);
        h.paintDialog.setCanvasSize(h.frameView.getWidth(), h.frameView.getHeight(), location[1]);
        h.paintDialog.show();
    }
}
