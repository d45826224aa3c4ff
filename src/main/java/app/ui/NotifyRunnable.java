/*
 * Asks owner.activity to run a UiStepRunnable of kind 2 on the UI thread, passing itself along.
 */
package app.ui;

public final class NotifyRunnable implements Runnable {
    public final FontPickerDialog owner;

    public NotifyRunnable(final FontPickerDialog owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        synchronized (this) {
            owner.activity.runOnUiThread(new androidx.activity.UiStepRunnable(2, this));
        }
    }
}
