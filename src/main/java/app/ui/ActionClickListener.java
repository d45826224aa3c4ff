/*
 * Shared click handler whose kind, fixed at construction, picks one of five actions on target, and
 * target must have the type that branch casts to or onClick throws ClassCastException. Kinds 0 to
 * 3 act on a PaintDialog, a RecentTextDialog, a SettingDialog.ActionListener and a
 * SelectionManager in turn, and any other kind finishes a Crop_Activity. Kind 0 asks for
 * confirmation through a ConfirmDialog wired to a DialogCallback for the same PaintDialog.
 */
package app.ui;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.AnimationUtils;

import com.atsdev.weddingpictureframes.R;
import com.main.Crop_Activity;

import app.gallery.util.SelectionManager;

public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ActionClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object target;
        int kind = this.kind;
        target = this.target;

        switch (kind) {
            case 0: {
                ConfirmDialog confirmDialog = new ConfirmDialog(((PaintDialog) target).activity, new DialogCallback((PaintDialog) target));
                confirmDialog.show();
                confirmDialog.setIconDrawable(R.drawable.dialogalert_info);
                confirmDialog.setIconColor("#FFFFCA28");
                confirmDialog.setTitleText(((PaintDialog) target).activity.getString(R.string.NewDrawing));
                confirmDialog.setContentText(((PaintDialog) target).activity.getString(R.string.NewDrawingMes));
                confirmDialog.setPositiveText(((PaintDialog) target).activity.getString(R.string.Agree));
                confirmDialog.setNegativeText(((PaintDialog) target).activity.getString(R.string.No));
                break;
            }
            case 1: {
                RecentTextDialog recentTextDialog = (RecentTextDialog) target;
                // The tapped view stops taking clicks before the delayed runnable is queued, so a
                // quick second tap cannot post a second DismissRunnable. The view itself is handed
                // to DismissRunnable.
                view.setClickable(false);
                view.startAnimation(AnimationUtils.loadAnimation(recentTextDialog.activity, R.anim.scale_press));
                Looper mainLooper = Looper.getMainLooper();
                // The 100 ms delay lets the scale_press animation play before DismissRunnable runs
                // on the main thread.
                new Handler(mainLooper).postDelayed(new DismissRunnable(recentTextDialog, view), 100L);
                break;
            }
            case 2: {
                SettingDialog.ActionListener onOkListener = (SettingDialog.ActionListener) target;
                // A null listener makes this kind a no-op.
                if (onOkListener != null) {
                    onOkListener.onAction();
                    break;
                }
                break;
            }
            case 3: {
                // Clearing and refreshing happen only when a view is selected, so a tap with
                // nothing selected does nothing.
                if (((SelectionManager) target).selectedView != null) {
                    SelectionManager imageSelector = (SelectionManager) target;
                    imageSelector.selectedView = null;
                    imageSelector.refresh();
                    break;
                }
                break;
            }
            default: {
                ((Crop_Activity) target).finish();
            }
        }
    }
}
