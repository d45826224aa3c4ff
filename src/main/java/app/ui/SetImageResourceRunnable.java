/*
 * Runnable that, when run, sets the progress dialog's image view to the drawable resource given at
 * construction.
 */
package app.ui;

public final class SetImageResourceRunnable implements Runnable {
    public final ProgressDialog dialog;
    public final int resId;

    @Override
    public final void run() {
        this.dialog.imageView.setImageResource(this.resId);
    }

    public SetImageResourceRunnable(ProgressDialog dialog, int resourceId) {
        this.dialog = dialog;
        this.resId = resourceId;
    }
}
