/*
 * Only nests Callback, whose finishWithPaths SaveResultTask implements by opening the saved
 * picture.
 */
package app.util;

/**
 * Holds the follow-up that an interstitial runs once it is closed (InterstitialHelper.listener).
 */
public interface TaskRunner {

    interface Callback {
        void finishWithPaths();
    }
}
