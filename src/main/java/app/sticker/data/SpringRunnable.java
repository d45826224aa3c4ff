/*
 * Blocks whichever thread runs it for 500 ms, then sets the spring's end value to 0.4, and the
 * spring's listeners animate the change.
 */
package app.sticker.data;

import com.facebook.rebound.Spring;

/** Releases the warning toast's spring after half a second, so the icon bounces to its size. */
public final class SpringRunnable implements Runnable {
    public final Spring spring;

    public SpringRunnable(Spring spring) {
        this.spring = spring;
    }

    @Override
    public void run() {
        try {
            Thread.sleep(500L);
        } catch (InterruptedException e) {
            // Restoring the interrupt flag lets the calling thread still see the interrupt, and
            // the early return leaves the spring's end value as it was.
            Thread.currentThread().interrupt();
            return;
        }
        spring.setEndValue(0.4);
    }
}
