/*
 * Opens the blur collage's paint dialog, and tap and long press run the same code. Each open first
 * dismisses the active selection, then sizes the dialog's canvas to the frame view and its top
 * edge on screen. The dialog hides the save controls while it is shown and restores them on
 * dismiss. A saved drawing goes to addPhotoView at offset 0, 0 with the final flag false.
 */
package app.collage;

import android.graphics.Bitmap;
import android.view.View;

import androidx.activity.AppGlobals;

import com.bean.FrameData;

import app.ui.PaintDialog;

/**
 * Blur collage's paint tool: opens the drawing dialog over the frame; the drawing is added as a
 * view of its own size.
 */
public final class PaintListener implements FrameData.OptionListener {
    public final BlurCollageActivity host;

    public PaintListener(BlurCollageActivity host) {
        this.host = host;
    }

    @Override
    public void onSelected(int index) {
    }

    @Override
    public void onItemClick(View view, FrameData item) {
        onItemLongClick(view, item);
    }

    @Override
    public void onItemLongClick(View view, FrameData item) {
        // The null check lets the tool open even before the selection manager exists.
        if (host.selectionManager != null) {
            host.selectionManager.dismissActive();
        }
        // The dialog is built once and kept on the host, and later opens reuse it and its
        // listener.
        if (host.paintDialog == null) {
            host.paintDialog = new PaintDialog(host.activity, new PaintDialog.PaintListener() {
                @Override
                public void onShown() {
                    // Save controls stay hidden while the dialog is open.
                    AppGlobals.setVisibility(host.saveButton, View.GONE);
                    AppGlobals.setVisibility(host.saveIndicator, View.GONE);
                }

                @Override
                public void onSaved(Bitmap bitmap) {
                    host.addPhotoView(bitmap, bitmap.getWidth(), bitmap.getHeight(), 0, 0, false);
                }

                @Override
                public void onDismissed() {
                    AppGlobals.setVisibility(host.saveButton, View.VISIBLE);
                    // After closing, the unsaved indicator comes back only while the work is still
                    // unsaved.
                    if (!host.isSaved) {
                        AppGlobals.setVisibility(host.saveIndicator, View.VISIBLE);
                    }
                }
            });
        }
        int[] location = new int[2];
        // The frame's size and position are read on every open, so a frame resized by a form
        // change is picked up. location[1] is the frame's top on screen.
        host.frameView.getLocationOnScreen(location);
        host.paintDialog.setCanvasSize(host.frameView.getWidth(), host.frameView.getHeight(), location[1]);
        host.paintDialog.show();
    }
}
