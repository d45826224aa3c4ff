/*
 * Handles three check-box roles, chosen by mode. Modes 0 and 1 style the caption editor of a
 * CaptionDialog2: mode 0 switches its background and mode 1 switches a text shadow and saves that
 * choice. Any other mode casts the dialog to ConfirmDialog and forwards the change to its
 * callback. The dialog passed in must match the mode, or the cast fails.
 */
package app.ui;

import android.app.Dialog;
import android.graphics.Color;
import android.view.animation.AnimationUtils;
import android.widget.CompoundButton;

import com.atsdev.weddingpictureframes.R;

public final class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int mode;
    public final Dialog dialog;

    public CheckChangeListener(Dialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override public final void onCheckedChanged(CompoundButton buttonView,
                                           boolean isChecked) {
        switch (mode) {
            case 0:
                CaptionDialog2 dialog = (CaptionDialog2) this.dialog;
                buttonView.startAnimation(AnimationUtils.loadAnimation(dialog.activity, R.anim.scale_press));
                // Checked removes the background entirely; unchecked restores the drawable named
                // by the dialog's style.
                if (isChecked)
                    dialog.captionEdit.setBackground(null);
                else
                    dialog.captionEdit.setBackgroundResource(dialog.style.resId);
                break;
            case 1:
                CaptionDialog2 d = (CaptionDialog2) this.dialog;
                buttonView.startAnimation(AnimationUtils.loadAnimation(d.activity, R.anim.scale_press));
                if (isChecked) {
                    // Shadow radius 2 with a 1 px offset right and down; the unchecked branch uses
                    // radius 0, which clears the shadow.
                    d.captionEdit.setShadowLayer(2f, 1, 1, Color.BLACK);
                } else {
                    d.captionEdit.setShadowLayer(0, 0, 0, Color.BLACK);
                }
                // Saved under "KEY_SHADOW_COLLAGE" on each change, so the shadow choice persists
                // beyond this dialog.
                d.prefs.putBoolean("KEY_SHADOW_COLLAGE", isChecked);
                break;
            default:
                Dialog dlg = this.dialog;
                // isChecked is ignored here, and onExtra fires on every change. A null callback
                // means nothing happens.
                ConfirmDialog.ButtonCallback callback = ((ConfirmDialog) dlg).callback;
                if (callback != null)
                    callback.onExtra();
                break;
        }
    }
}
