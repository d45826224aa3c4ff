// Stand-in for the User Messaging Platform's ConsentForm (the stand-in never has a form to show).
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
