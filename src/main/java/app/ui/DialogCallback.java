package app.ui;

/**
 * Only the alternate button acts, clearing the paint dialog's canvas. The other buttons do
 * nothing.
 */
public final class DialogCallback implements ConfirmDialog.ButtonCallback {
    public final PaintDialog dialog;

    @Override
    public final void onAlternate() {
        this.dialog.canvas.clearDrawAndHistory();
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onConfirm() {
    }

    @Override
    public final void onExtra() {
    }

    @Override
    public final void onNeutral() {
    }

    public DialogCallback(PaintDialog paintDialog) {
        this.dialog = paintDialog;
    }
}
