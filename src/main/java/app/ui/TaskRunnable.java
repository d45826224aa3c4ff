/*
 * Finishes one of two deferred jobs. Kind 0 completes a ProgressDialog run by showing 100% and the
 * last frame. Any other kind refreshes a FrameActivity reached through a FlaggedDrawableTarget and
 * updates its selection panel and adapter.
 */
package app.ui;

import android.view.View;

import app.frame.FlaggedDrawableTarget;
import app.frame.FrameActivity;
import app.gallery.util.DialogUtils;
import com.atsdev.weddingpictureframes.R;

/**
 * Runs one of two actions picked by kind; owner must be the type that kind casts it to, or run
 * throws ClassCastException.
 */
public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object owner;

    public TaskRunnable(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // ProgressTask posts kind 0 after its tenth step through a main-looper handler, so
                // the image change here runs on the main thread.
                ProgressDialog dialog = ((ProgressDialog.ProgressTask) this.owner).outer;
                LoadImageRunnable textUpdate = new LoadImageRunnable(0, dialog, "100%");
                dialog.activity.runOnUiThread(textUpdate);
                dialog.imageView.setImageResource(R.drawable.load9);
                // autoDismiss comes from the dialog's constructor; when false, the dialog stays
                // open at 100%.
                if (dialog.autoDismiss) {
                    DialogUtils.dismissDialog(dialog);
                }
                break;
            default:
                FlaggedDrawableTarget target = (FlaggedDrawableTarget) this.owner;
                FrameActivity editor = target.editor;
                editor.refresh(true);
                editor.selectionManager.attach(editor.mainImage);
                boolean panelVisible;
                if (editor.selectionManager.panel.getVisibility() == View.VISIBLE) {
                    panelVisible = true;
                } else {
                    panelVisible = false;
                }

                // While the selection panel is visible, the main image is selected and the panel
                // hidden (8 is GONE).
                if (panelVisible) {
                    editor.selectionManager.select(editor.mainImage);
                    editor.selectionManager.setPanelVisibility(8);
                }

                // The adapter is refreshed only while the flipper shows its child at index 1.
                if (editor.flipper.flipper.getDisplayedChild() == 1) {
                    editor.adapter.notifyDataSetChanged();
                }
        }

    }
}
