/*
 * Opens the PaintDialog for a FrameActivity on both click and long click, creating it once and
 * reusing it afterwards. The dialog's callbacks hide the editing controls while it is shown,
 * restore them when it closes, and add a saved drawing as a photo view. Before each show, the
 * canvas size and top offset are taken from whichever anchor exists.
 */
package app.frame;

import android.graphics.Bitmap;
import android.view.View;

import androidx.activity.AppGlobals;

import app.ui.PaintDialog;

import com.bean.FrameData;

/**
 * 在 {@link FrameActivity} 中打开并定位 {@link PaintDialog}。
 */
public final class PreviewClickListener implements FrameData.OptionListener {
    public final FrameActivity owner;

    public PreviewClickListener(FrameActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onItemClick(View view, FrameData item) {
        // A plain click does exactly what a long click does.
        onItemLongClick(view, item);
    }

    @Override
    public final void onSelected(int position) {
        // no-op
    }

    @Override
    public final void onItemLongClick(View view, FrameData item) {
        // Any current selection is cleared before the dialog opens.
        final FrameActivity context = owner;

        // selectionManager may be null, in which case nothing is dismissed.
        if (context.selectionManager != null) context.selectionManager.dismissActive();

        // The dialog is created only on first use; later calls reuse the same dialog and listener.
        if (context.paintDialog == null) {
            context.paintDialog = new PaintDialog(context.activity, new PaintDialog.PaintListener() {
                @Override
                public void onSaved(Bitmap bitmap) {
                    // The drawing is added at its own size at position 0, 0, with false as the
                    // last argument.
                    owner.addPhotoView(bitmap, bitmap.getWidth(), bitmap.getHeight(), 0, 0, false);
                }

                @Override
                public void onDismissed() {
                    AppGlobals.setVisibility(owner.paletteView, View.VISIBLE);
                    AppGlobals.setVisibility(owner.toolbar, View.VISIBLE);
                    AppGlobals.setVisibility(owner.saveButton, View.VISIBLE);
                    // The bottom bar comes back only while the frame is unsaved; the other three
                    // views always come back.
                    if (!owner.isSaved)
                        AppGlobals.setVisibility(owner.bottomBar, View.VISIBLE);
                }

                @Override
                public void onShown() {
                    AppGlobals.setVisibility(owner.paletteView, View.GONE);
                    AppGlobals.setVisibility(owner.bottomBar, View.GONE);
                    AppGlobals.setVisibility(owner.toolbar, View.GONE);
                    AppGlobals.setVisibility(owner.saveButton, View.GONE);
                }
            });
        }
        final int[] location = new int[2];
        // topAnchor takes priority, then anchorView; with neither, a canvasSize square and a fixed
        // top of 100 are used. location[1] is the anchor's on-screen y, so an anchor at y 240
        // gives the dialog a top of 240.
        if (context.topAnchor != null) {
            owner.topAnchor.getLocationOnScreen(location);
            context.paintDialog.setCanvasSize(context.topAnchor.getWidth(), context.topAnchor.getHeight(), location[1]);
        } else if (context.anchorView == null) {
            context.paintDialog.setCanvasSize(context.canvasSize, context.canvasSize, 100);
        } else {
            context.anchorView.getLocationOnScreen(location);
            context.paintDialog.setCanvasSize(context.anchorView.getWidth(), context.anchorView.getHeight(), location[1]);
        }
        context.paintDialog.show();
    }
}
