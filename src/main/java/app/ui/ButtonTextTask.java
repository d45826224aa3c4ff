/*
 * A timer that rewrites a button's text once a second for three seconds. Nothing here starts it,
 * so the caller must call start().
 */
package app.ui;

import android.os.CountDownTimer;

import com.github.nikartm.button.FitButton;

/**
 * Counts down on a button: "label (3)", "label (2)", "label (1)", then the plain label.
 */
public final class ButtonTextTask extends CountDownTimer {
    public final FitButton button;
    public final String label;

    public ButtonTextTask(FitButton button, String label) {
        // Three ticks, one per second.
        super(3000, 1000);
        this.button = button;
        this.label = label;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // Rounds the time left up to whole seconds: about 2998 ms shows 3, 1998 shows 2 and 998
        // shows 1.
        button.setText(label + " (" + ((millisUntilFinished + 999) / 1000) + ")");
    }

    @Override
    public final void onFinish() {
        button.setText(label);
    }
}
