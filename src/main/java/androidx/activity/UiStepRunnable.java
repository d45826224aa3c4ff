/*
 * Runs one UI step chosen by kind against a target whose type depends on that kind. The pairing
 * given to the constructor must match: kind 2 takes a NotifyRunnable, kind 3 a RandomPhotoDialog,
 * and any other value a GridCollageActivity. A wrong pairing throws ClassCastException when run is
 * called.
 */
package androidx.activity;

import android.view.View;

import app.frame.GridCollageActivity;
import app.gallery.util.TextStyles;
import app.ui.FontPickerDialog;
import app.ui.NotifyRunnable;
import app.ui.RandomPhotoDialog;

import com.atsdev.weddingpictureframes.R;

/**
 * UI steps posted by the app: kind 2 shows the font grid once its list is ready, kind 3 hides the
 * low-resolution layer of the random-photo dialog, kind 4 hides what the grid collage must not
 * capture (undone by {@link androidx.lifecycle.CaptureRestoreRunnable} kind 1).
 */
public final class UiStepRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public UiStepRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 2: {
                // The dialog is reached through the NotifyRunnable's owner field, not as the
                // target itself.
                FontPickerDialog dialog = ((NotifyRunnable) target).owner;
                dialog.adapter.notifyDataSetChanged();
                AppGlobals.setVisibility(dialog, R.id.rl_Progress, View.GONE);
                AppGlobals.setVisibility(dialog.gridView, View.VISIBLE);
                break;
            }
            case 3:
                AppGlobals.setVisibility(((RandomPhotoDialog) target).secondPhotoView, View.GONE);
                break;
            // Every kind other than 2 and 3 lands here, including 4.
            default: {
                GridCollageActivity activity = (GridCollageActivity) target;
                activity.selectionManager.dismissActive();
                // The caption is hidden only while it still holds the untouched hint text, so an
                // unused prompt stays out of the capture. trim ignores surrounding spaces in the
                // comparison.
                if (activity.captionView.getText().toString().trim().equals(TextStyles.getMessageHint())) {
                    AppGlobals.setVisibility(activity.captionView, View.GONE);
                }
                break;
            }
        }
    }
}
