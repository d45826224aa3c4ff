package app.ui;

import android.view.View;

import app.frame.FlaggedDrawableTarget;
import app.frame.PhotoEditorActivity;
import app.gallery.util.DialogUtils;
import app.work.WorkStep;
import app.work.WorkTask;
import com.atsdev.weddingpictureframes.R;

/**
 * Runs one of three actions picked by kind; owner must be the type that kind casts it to, or run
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
                // Final step of ProgressTask, posted on a main-looper handler after its ten steps;
                // it shows 100% and the last frame.
                ProgressDialog dialog = ((ProgressDialog.ProgressTask) this.owner).outer;
                ImageViewRunnable textUpdate = new ImageViewRunnable(0, dialog, "100%");
                dialog.activity.runOnUiThread(textUpdate);
                dialog.imageView.setImageResource(R.drawable.load9);
                // Without autoDismiss the dialog stays open at 100% until it is closed elsewhere.
                if (dialog.autoDismiss) {
                    DialogUtils.dismissDialog(dialog);
                }
                break;
            case 1:
                WorkTask task = (WorkTask) this.owner;
                WorkStep step = new WorkStep(task);
                task.handler.post(step);
                break;
            default:
                FlaggedDrawableTarget target = (FlaggedDrawableTarget) this.owner;
                PhotoEditorActivity editor = target.pager;
                editor.refreshEditor(true);
                editor.editPanel.bindTarget(editor.photoView);
                boolean panelVisible;
                if (editor.editPanel.root.getVisibility() == View.VISIBLE) {
                    panelVisible = true;
                } else {
                    panelVisible = false;
                }

                // Binding always happens; when the panel was already visible, the fresh binding is
                // undone and the panel hidden.
                if (panelVisible) {
                    editor.editPanel.releaseTarget(editor.photoView);
                    editor.editPanel.setPanelVisibility(8);
                }

                if (editor.binding.flipper.getDisplayedChild() == 1) {
                    editor.frameAdapter.notifyDataSetChanged();
                }
        }

    }
}
