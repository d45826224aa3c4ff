/*
 * Null-tolerant helpers for dismissing dialogs and for setting how much a dialog dims the screen
 * behind it; dismissIfEnabled gates dismissDialog on a global flag, and dimDialog is setDimAmount
 * with a fixed value.
 */
package app.gallery.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContextWrapper;
import android.view.WindowManager;

import androidx.activity.AppGlobals;

import app.ui.StickerDialog2;

public final class DialogUtils {
    public static void dismissIfEnabled(StickerDialog2 dialog) {
        if (dialog == null) return;
        // Dismisses only while AppGlobals.hideStickerDialogAfterPick is set. applyFullscreenMode loads it from
        // KEY_HIDE_DIALOGSTICKER_AFTERSELECTED.
        if (AppGlobals.hideStickerDialogAfterPick) {
            dismissDialog(dialog);
        }
    }

    public static void dismissDialog(Dialog dialog) {
        if (dialog == null) return;
        if (!dialog.isShowing()) return;

        // Unwraps the dialog's context one level to reach its host. If that host is an activity
        // that is already finishing or destroyed, dismiss is skipped because its window may be
        // gone.
        android.content.Context context = ((ContextWrapper) dialog.getContext()).getBaseContext();
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
        }

        // Exceptions thrown by dismiss are swallowed, so callers never see a failure.
        try {
            dialog.dismiss();
        } catch (Exception ignored) {
        }
    }

    public static void dimDialog(Dialog dialog) {
        setDimAmount(dialog, 0.7f);
    }

    public static void setDimAmount(Dialog dialog, float dim) {
        if (dialog == null) return;

        if (dialog.getWindow() == null) return;

        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.dimAmount = dim;

        dialog.getWindow().setAttributes(params);
    }
}
