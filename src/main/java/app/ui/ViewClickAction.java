/*
 * When dialog.cancelable is false the tap is ignored, so a dialog that must be answered stays
 * open.
 */
package app.ui;

import android.view.View;

/**
 * Tap on the dim area around ConfirmDialog's panel: cancels the dialog, as a touch outside does,
 * so its callback hears onCancel.
 */
public final class ViewClickAction implements View.OnClickListener {
    public final int kind;
    public final ConfirmDialog dialog;

    public ViewClickAction(int kind, ConfirmDialog dialog) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The flag is read on every tap, so a change to cancelable made after this listener is set
        // still takes effect.
        if (dialog.cancelable) {
            dialog.cancel();
        }
    }
}
