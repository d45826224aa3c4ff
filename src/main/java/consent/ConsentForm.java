/*
 * Holds one activity reference, fixed at construction, for the callbacks that are handed this
 * object.
 */
package consent;

import android.app.Activity;

/**
 * The home screen's consent holder: the activity that asks for consent, handed on to the consent
 * callback and the ads start-up listener.
 */
public final class ConsentForm {
    public final Activity activity;

    public ConsentForm(Activity activity) {
        this.activity = activity;
    }
}
